/*
 * Loads and statically initializes each Init class, in the same order SDK_INIT uses, without a
 * settings holder. Their static initializers therefore run up front, independent of any init call.
 */
package ly.img.internal.sdk_init;

/**
 * Forces the static initialization of the Init* classes.
 */
public class SDK_INIT_UI_STATE {

    public static void init(){
        forceInit(InitUiSticker.class);
        forceInit(InitUiAdjustments.class);
        forceInit(InitUiFocus.class);
        forceInit(InitBackendTextDesign.class);
        forceInit(InitUiBrush.class);
        forceInit(InitBackendOverlay.class);
        forceInit(InitAssetsFontsTextDesign.class);
        forceInit(InitAssetsStickerShape.class);
        forceInit(InitAssetsFrameBasic.class);
        forceInit(InitAssetsFontShared.class);
        forceInit(InitUiFrame.class);
        forceInit(InitBackendSmartSticker.class);
        forceInit(InitUiOverlay.class);
        forceInit(InitUiCore.class);
        forceInit(InitAssetsFontBasic.class);
        forceInit(InitUiText.class);
        forceInit(InitUiFilter.class);
        forceInit(InitAssetsStickerEmoticons.class);
        forceInit(InitUiTextDesign.class);
        forceInit(InitUiSpriteDuration.class);
        forceInit(InitAssetsFilterBasic.class);
        forceInit(InitUiTransform.class);
        forceInit(InitUiAll.class);
        forceInit(InitBackendFrame.class);
        forceInit(InitAssetsFontSmartSticker.class);
        forceInit(InitAssetsOverlayBasic.class);
    }

    /**
     * A class literal alone does not trigger static initialization. Class.forName with initialize
     * set to true does, and it does nothing for a class that is already initialized.
     */
    private static <T> void forceInit(Class<T> classType) {
        try {
            // Using the class's own loader resolves the same class the literal names.
            // ClassNotFoundException is swallowed, but an ExceptionInInitializerError from a
            // failing static block is an Error, so it propagates and ends init.
            Class.forName(classType.getName(), true, classType.getClassLoader());
        } catch (ClassNotFoundException ignored) { }
    }
}
