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

            val elementType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0)
            val elementClass = elementType as? Class<*>

            gson.getDelegateAdapter(this, type)

            // The outer Gson's next adapter past this one keeps its settings; the lookup does not
            // return here.
            gson.getDelegateAdapter(this, type)
        } else {
            null
        }

    }
}
