/*
 * Supplies the Q&A list activity's view-model wiring by type: 0 returns its default view-model
 * provider factory, 1 returns its view-model store, and any other type returns null.
 */
package ui.qna;

import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QnaSupplier extends Lambda implements Function0 {
    public final int type;
    public final QnaListActivity activity;

    public QnaSupplier(QnaListActivity qnaListActivity, int i) {
        super(0);
        this.type = i;
        this.activity = qnaListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return null;
        }
    }
}
