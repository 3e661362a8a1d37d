/*
 * Runs one deferred step, chosen by taskType, with up to three untyped arguments. For kind 0 it
 * compares two list items and, only when the first is non-null and differs from the second, posts
 * a dispatch task of kind 3 for the activity to its recycler view.
 */
package app.sell;

import binding.SellCarLastStepBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

public final class ListCommitCallback implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListCommitCallback(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ListItem listItem = (ListItem) this.first;
                ListItem listItem2 = (ListItem) this.second;
                SellCarLastStepActivity sellCarLastStepActivity = (SellCarLastStepActivity) this.third;
                // A null first item, or one equal to the second, means nothing changed, so no
                // follow-up is scheduled.
                if (listItem == null || listItem.equals(listItem2)) {
                    return;
                }
                SellCarLastStepBinding sellCarLastStepBinding = (SellCarLastStepBinding) sellCarLastStepActivity.getBinding();
                // Posting delays the task until the recycler view's queue runs it.
                sellCarLastStepBinding.recyclerView.post(new app.runner.DispatchRunnable(3, sellCarLastStepActivity));
                return;
            // The other kinds (library callbacks) are in ListCommitCallback.library.java.
        }
    }
}
