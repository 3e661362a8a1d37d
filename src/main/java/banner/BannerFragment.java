package banner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.json.PageLoaderFactory;
import app.ui.ViewUtils;

import java.net.URI;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0001Dto;

import app.api.ServerUrls;

/**
 * One banner page: the banner's image (b_filename); a tap opens its link (b_link) when it has one.
 */
public final class BannerFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        JoinsCus0001Dto banner = requireArguments().getParcelable("ad_info");
        if (banner != null) {
            image.setContentDescription(banner.getSubject());
            ViewUtils.loadImage(image, ServerUrls.imageUrl("banner", banner.getFileName()), null);
            String link = banner.getLink();
            if (link != null && !link.isEmpty()) {
                // A link of the server's own pages is relative to its address, as the settings' pages are.
                String page = URI.create(PageLoaderFactory.baseUrl()).resolve(link).toString();
                image.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page))));
            }
        }
        return image;
    }
}
