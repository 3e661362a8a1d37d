package presentation.list

import androidx.lifecycle.Y_2
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity
import ui.collect.ActivityCollector

class CorpInfoStarter(private val activity: CorpInfoActivity) {

    /**
     * items is a SharedFlow, so collect never completes on its own and this keeps suspending.
     */
    suspend operator fun invoke() {

        Y_2.h(activity) {
            // Case 8 of the collector handles each emitted list for this activity.
            activity.viewModel.items.collect(ActivityCollector(8, activity))
        }

    }

}
