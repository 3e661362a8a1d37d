/*
 * Handles two kinds of events for the FAQ list screen, chosen by the kind fixed at construction.
 * With kind 0 it receives a load state: a loaded result replaces the adapter's list, and an error
 * posts its message through the view model and closes the activity. With any other kind it
 * receives a tapped FAQ id, toggles the adapter's selected id and redraws just the rows whose
 * selection changed. Both paths read the adapter from the activity's binding, so that binding must
 * be a RecyclerListBinding whose adapter is a FaqAdapter.
 */
package app.faq

import app.ui.Error
import app.ui.Loaded
import app.ui.RequestState
import binding.RecyclerListBinding
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq.FaqListActivity

/**
 * kind 0 expects a RequestState; any other kind expects an Int FAQ id. A mismatched
 * argument throws ClassCastException.
 */
class FaqListCallback(
    private val activity: FaqListActivity,
    private val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> it.let {
                it as RequestState
                val event = it
                // States other than Loaded and Error fall through with no effect.
                if (event is Loaded) {
                    val adapter = (activity.binding as RecyclerListBinding).recyclerView.adapter as FaqAdapter
                    adapter.submitList(event.data as List<JoinsCom0501Dto>)
                } else if (event is Error) {
                    activity.viewModel.value.postText(event.message)
                    activity.finish()
                }
            }
            else -> it.let {
                it as Int
                val faqId = it
                val adapter = (activity.binding as RecyclerListBinding).recyclerView.adapter as FaqAdapter
                // Tapping the already selected item clears the selection
                val newSelectedId = if (adapter.selectedId == faqId) null else faqId

                val adapter1 = (activity.binding as RecyclerListBinding).recyclerView.adapter as FaqAdapter
                val differ1 = adapter1
                val oldSelectedId1 = adapter1.selectedId
                // The new id is stored before any notify, so rows rebound afterwards see the
                // updated selection.
                adapter1.selectedId = newSelectedId

                var oldPosition = -1
                // Example: with 5 selected, tapping 7 redraws row 5 here and row 7 below, while
                // tapping 5 again redraws only row 5 here.
                if (oldSelectedId1 != null && oldSelectedId1 != newSelectedId) {
                    val list = differ1.currentList as List<JoinsCom0501Dto>
                    oldPosition = list.indexOfFirst { it.uId == oldSelectedId1 }
                    // An id missing from the current list yields -1, and no row is redrawn.
                    if (oldPosition != -1) {
                        adapter1.notifyItemChanged(oldPosition)
                    }
                }

                var newPosition = -1
                if (newSelectedId != null) {
                    val list = differ1.currentList as List<JoinsCom0501Dto>
                    newPosition = list.indexOfFirst { it.uId == newSelectedId }
                    if (newPosition != -1) {
                        adapter1.notifyItemChanged(newPosition)
                    }
                }
            }
        }
    }

}
