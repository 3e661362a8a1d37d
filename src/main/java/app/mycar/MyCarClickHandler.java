package app.mycar;

import android.content.Intent;

import app.feed.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

/**
 * A tapped car of a list (tab index, item). Kind 5: a car of the my-car list opens its detail
 * (sell mode).
 */
public final class MyCarClickHandler implements Function2 {
    public final int kind;
    public final CarListFragment fragment;

    public MyCarClickHandler(int kind, CarListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object tab, Object item) {
        Intent intent = new Intent(fragment.requireContext(), CarInfoActivity.class);
        intent.putExtra("m_no", ((ListItem) item).id);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
