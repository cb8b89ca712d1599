// Stand-in for Google's ads SDK: a banner view that stays blank, sized as its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private final Ad ad;
    private AdSize size;

    public AdView(Context context) {
        super(context);
        ad = new Ad(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
        requestLayout();
    }

    public String getAdUnitId() {
        return ad.getAdUnitId();
    }

    public void setAdUnitId(String adUnitId) {
        ad.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public AdRequest getAdRequest() {
        return ad.getAdRequest();
    }

    public void loadAd(AdRequest request) {
        ad.loadAd(request);
    }

    /** The banner reports nothing more. */
    public void destroy() {
        ad.setAdListener(new AdListener() {
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (size == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }
}
