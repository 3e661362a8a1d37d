package ui.qna;

import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;

import function.ActionCallback;

import internal.FunctionBase;

public final class QnaSupplier extends FunctionBase implements ActionCallback {
    public final int type;
    public final QnaListActivity activity;

    public QnaSupplier(QnaListActivity qnaListActivity, int i) {
        super(0);
        this.type = i;
        this.activity = qnaListActivity;
    }

    /**
     * Type 0 returns the default factory and 1 returns the store. Every other value returns the
     * default creation extras.
     */
    @Override
    public final Object create() {
        switch (this.type) {
            case 0:
                return this.activity.defaultViewModelFactory();
            case 1:
                return this.activity.viewModelStore();
            default:
                return this.activity.defaultCreationExtras();
        }
    }
}
