package faq

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel

/** The FAQ board: its rows' UI state (Loading, then the rows or an error). */
class FaqListViewModel : MainViewModel() {
    @JvmField
    val mutableFaqs = MutableLiveData<Any?>()

    @JvmField
    val faqs = mutableFaqs
}
