/*
 * Passes one settings holder, received as a plain Object, to the init method of each module
 * initializer in a fixed sequence, so that every Init class registers against the same holder.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public class SDK_INIT {
    /**
     * The argument must be a SettingsHolderInterface or null. Any other type fails with
     * ClassCastException at the first cast, before any initializer runs. An exception from one
     * initializer ends the sequence and leaves the later modules uninitialized.
     */
    public static void init(Object sesing) {
         InitUiSticker.init((SettingsHolderInterface) sesing);
         InitUiAdjustments.init((SettingsHolderInterface) sesing);
         InitUiFocus.init((SettingsHolderInterface) sesing);
         InitBackendTextDesign.init((SettingsHolderInterface) sesing);
         InitUiBrush.init((SettingsHolderInterface) sesing);
         InitBackendOverlay.init((SettingsHolderInterface) sesing);
         InitAssetsFontsTextDesign.init((SettingsHolderInterface) sesing);
         InitAssetsStickerShape.init((SettingsHolderInterface) sesing);
         InitAssetsFrameBasic.init((SettingsHolderInterface) sesing);
         InitAssetsFontShared.init((SettingsHolderInterface) sesing);
         InitUiFrame.init((SettingsHolderInterface) sesing);
         InitBackendSmartSticker.init((SettingsHolderInterface) sesing);
         InitUiOverlay.init((SettingsHolderInterface) sesing);
         InitUiCore.init((SettingsHolderInterface) sesing);
         InitAssetsFontBasic.init((SettingsHolderInterface) sesing);
         InitUiText.init((SettingsHolderInterface) sesing);
         InitUiFilter.init((SettingsHolderInterface) sesing);
         InitAssetsStickerEmoticons.init((SettingsHolderInterface) sesing);
         InitUiTextDesign.init((SettingsHolderInterface) sesing);
         InitUiSpriteDuration.init((SettingsHolderInterface) sesing);
         InitAssetsFilterBasic.init((SettingsHolderInterface) sesing);
         InitUiTransform.init((SettingsHolderInterface) sesing);
         // The calls run one after another, so InitUiAll sees the holder as the earlier individual
         // UI and asset initializers left it.
         InitUiAll.init((SettingsHolderInterface) sesing);
         InitBackendFrame.init((SettingsHolderInterface) sesing);
         InitAssetsFontSmartSticker.init((SettingsHolderInterface) sesing);
         InitAssetsOverlayBasic.init((SettingsHolderInterface) sesing);
    }
}
