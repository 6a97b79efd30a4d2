package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static fonts (DEFAULT, MONOSPACE, SERIF, SANS_SERIF) with a font
 * from the assets, so every view that uses that font gets the new one.
 */
public final class FontsOverride {

    private FontsOverride() {
    }

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A platform that refuses the replacement keeps its own font.
            Log.w("FontsOverride", "Cannot replace Typeface." + staticTypefaceFieldName, e);
        }
    }
}
