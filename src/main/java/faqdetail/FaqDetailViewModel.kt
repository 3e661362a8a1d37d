package faqdetail

import app.main.MainViewModel

/** The view model faqFetch (app/sell/RemoteFetchCoroutine.kt) reads its loader from. */
class FaqDetailViewModel : MainViewModel()
