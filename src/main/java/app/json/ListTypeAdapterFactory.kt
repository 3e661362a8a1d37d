package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

class ListTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {

        // Only a raw type of exactly List is handled; any other type returns null so Gson asks the
        // next factory.
        return if (type.rawType == List::class.java) {

            val elementType = (type.type as ParameterizedType).actualTypeArguments[0]
            val elementClass = elementType as Class<*>

            gson.getDelegateAdapter(this, type)

            // The adapter comes from a new Gson that lacks this factory, so the lookup does not
            // return here.
            Gson().getAdapter(type)
        } else {
            null
        }

    }
}
