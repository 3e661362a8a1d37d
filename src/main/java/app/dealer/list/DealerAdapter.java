/*
 * Turns dealer records into list cards: createBinding inflates the item_dealer layout as a
 * ButtonCardBinding, and bind fills each card from a JoinsCom0204Dto and sets a click action on
 * its button that gets the adapter and the bound dealer.
 */
package app.dealer.list;

import androidx.viewbinding.ViewBinding;

import app.util.CompatHelper;

import diff.ComparatorItemCallback;

import app.ui.ViewUtils;

import app.adapter.BaseItemAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ButtonCardBinding;

import kotlin.collections.ArraysKt;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;

import app.api.ServerUrls;

import kotlin.jvm.internal.Intrinsics;
import kr.co.fenrelio.joinsauto.R;

public final class DealerAdapter extends BaseItemAdapter {

    /**
     * The activity builds this adapter with a kind-1 callback, whose invoke opens the detail
     * screen for a dealer.
     */
    public final DealerListCallback callback;

    public DealerAdapter(DealerListCallback callback) {
        super(new ComparatorItemCallback(new DiffComparator(0)));
        this.callback = callback;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view gets the parent's layout params but is left for the
        // list to add.
        return ButtonCardBinding.bind(inflater.inflate(R.layout.item_dealer, parent, false));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object item) {
        ButtonCardBinding binding = (ButtonCardBinding) viewBinding;
        JoinsCom0204Dto dealer = (JoinsCom0204Dto) item;
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.titleText.setText(CompatHelper.joinNonBlank(" ", ArraysKt.asList(new String[]{dealer.getCorpArea(), dealer.getCorpArea2()})));
        binding.captionText.setText(dealer.getCorpName());
        binding.subtitleText.setText(dealer.getCorpMemo());

        TextView button = binding.button;
        Context context = binding.rootView.getContext();
        // corpCnt fills the placeholder of the parts_dealer_car_count string, and the result
        // becomes the button label.
        String label = context.getString(R.string.parts_dealer_car_count, dealer.getCorpCnt());
        button.setText(label);

        ImageView dealerImg = binding.icon;
        ViewUtils.loadImage(dealerImg, ServerUrls.imageUrl("dealer", dealer.getCorpImg()), null);
        // Clipping to the outline of the view's background lets the background's shape crop the
        // loaded picture.
        dealerImg.setClipToOutline(true);
        dealerImg.setOutlineProvider(ViewOutlineProvider.BACKGROUND);

        ViewUtils.setClickAction(button, new ClickHandler(this, 0, dealer));
    }
}
