package com.ralvobex.robinpc.constitutionofindia;

/**
 * The view ids that the screens and row holders look up, each the same as its R.id.
 */
public final class ResourceIds {
    /**
     * Each constant copies its R.id value, so looking a view up through this class finds the same
     * view as R.id.
     */
    public static final int startLineIv = R.id.startLineIv;
    public static final int titleTv = R.id.titleTv;
    public static final int descriptionTv = R.id.descriptionTv;
    public static final int tagTitleTv = R.id.tagTitleTv;
    public static final int backgroundCv = R.id.backgroundCv;
    public static final int textViewChip = R.id.textViewChip;
    public static final int textViewShortDescription = R.id.textViewShortDescription;
    public static final int suggestEditPointsButton = R.id.suggestEditPointsButton;
    public static final int darkModeSwitch = R.id.darkModeSwitch;
    public static final int removeAdsContainer = R.id.removeAdsContainer;

    /**
     * The class holds only constants, and the private constructor keeps it from being
     * instantiated.
     */
    private ResourceIds() {
    }
}
