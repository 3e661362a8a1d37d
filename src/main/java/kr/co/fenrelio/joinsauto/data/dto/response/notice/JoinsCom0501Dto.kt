/*
 * Holds one notice board post parsed from a JSON response, with each property bound to its JSON
 * key through @SerializedName, and lets the post pass between Android components as a Parcelable.
 * writeToParcel flattens the properties in declaration order, and Creator.createFromParcel reads
 * them back in that same order with matching int, long and string types, so the two lists must
 * change together. Only hp and pText may be null; every other string is expected to be non-null
 * when it is unpacked.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.notice

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * 공지사항 게시글 응답 데이터 DTO
 */

data class JoinsCom0501Dto(
    @SerializedName("uid") val uId : Int,
    @SerializedName("code") val code : String,
    @SerializedName("id") val id : String,
    @SerializedName("c_code") val cCode : Int,
    @SerializedName("fid") val fId : Int,
    @SerializedName("name") val name : String,
    @SerializedName("email") val email : String,
    @SerializedName("subject") val subject : String,
    @SerializedName("comment") val comment : String,
    @SerializedName("passwd") val passwd : String,
    @SerializedName("signdate") val signDate : Long,
    @SerializedName("ref") val ref : Int,
    @SerializedName("thread") val thread : String,
    @SerializedName("homepage") val homepage : String,
    @SerializedName("security") val security : Int,
    @SerializedName("filename") val filename : String,
    @SerializedName("frontImagePos") val frontImagePos : Int,
    @SerializedName("good") val good : Int,
    @SerializedName("notice") val notice : String,
    @SerializedName("html") val html : String,
    @SerializedName("m_ip") val mIp : String,
    @SerializedName("answer") val answer : String,
    @SerializedName("answerDate") val answerDate : Long,
    @SerializedName("viewFlag") val viewFlag : String,
    @SerializedName("hp") val hp : String?, //null값 있음!
    @SerializedName("ptext") val pText : String? //null값 있음!
) : Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild parcelled objects.
     */
    companion object {
        /**
         * Makes CREATOR a real static field rather than a property of the companion object, which
         * the framework lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCom0501Dto> = Creator()
    } //컴패니언 오브젝트

    class Creator : Parcelable.Creator<JoinsCom0501Dto> {
        /**
         * Reads must mirror writeToParcel exactly. For example, signDate is the eleventh value and
         * a long, so reading it with readInt or moving it would shift every later field. The !!
         * calls throw NullPointerException when a non-null string arrives as null.
         */
        override fun createFromParcel(parcel: Parcel): JoinsCom0501Dto {
            return JoinsCom0501Dto(
                uId = parcel.readInt(),
                code = parcel.readString()!!,
                id = parcel.readString()!!,
                cCode = parcel.readInt(),
                fId = parcel.readInt(),
                name = parcel.readString()!!,
                email = parcel.readString()!!,
                subject = parcel.readString()!!,
                comment = parcel.readString()!!,
                passwd = parcel.readString()!!,
                signDate = parcel.readLong(),
                ref = parcel.readInt(),
                thread = parcel.readString()!!,
                homepage = parcel.readString()!!,
                security = parcel.readInt(),
                filename = parcel.readString()!!,
                frontImagePos = parcel.readInt(),
                good = parcel.readInt(),
                notice = parcel.readString()!!,
                html = parcel.readString()!!,
                mIp = parcel.readString()!!,
                answer = parcel.readString()!!,
                answerDate = parcel.readLong(),
                viewFlag = parcel.readString()!!,
                hp = parcel.readString(),
                pText = parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls for the caller to fill in.
         */
        override fun newArray(size: Int): Array<JoinsCom0501Dto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uId)
        dest.writeString(code)
        dest.writeString(id)
        dest.writeInt(cCode)
        dest.writeInt(fId)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(subject)
        dest.writeString(comment)
        dest.writeString(passwd)
        dest.writeLong(signDate)
        dest.writeInt(ref)
        dest.writeString(thread)
        dest.writeString(homepage)
        dest.writeInt(security)
        dest.writeString(filename)
        dest.writeInt(frontImagePos)
        dest.writeInt(good)
        dest.writeString(notice)
        dest.writeString(html)
        dest.writeString(mIp)
        dest.writeString(answer)
        dest.writeLong(answerDate)
        dest.writeString(viewFlag)
        // writeString accepts null, and the matching readString in createFromParcel returns null.
        // That is why hp and pText are the only string properties read without !!.
        dest.writeString(hp)
        dest.writeString(pText)
    }

} //data class JoinsCom0501Dto
