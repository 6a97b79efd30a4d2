/*
 * Settings are read from one preferences file on every call and never cached in fields, so each
 * getter returns the latest stored value, or its default when the key was never written. Every
 * caller goes through getInstance, which keeps a single instance bound to the application context.
 * Simple values use typed get and put helpers, and lists are stored as JSON strings through Gson.
 * The file has the same name as the one HomeActivity opens to read userAge, so both share one
 * store. The first getInstance call must pass a non-null context.
 */
package com.startapp.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Holds every setting of the app. Each value lives in the app's SharedPreferences, so it survives
 * a new instance and a restart of the process.
 */
public class AppManager {

    public enum PickedModeForAppsPopup {
        EDGE,
        SMART_NOTIFICATION
    }

    /**
     * Created lazily by getInstance. Access is serialised by the class lock on that method.
     */
    private static AppManager instance;

    /**
     * Set only through setContext. It holds the application context whenever one exists, so the
     * singleton does not keep an activity or service alive.
     */
    private Context context;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private AppManager(Context context) {
        setContext(context);
    }

    /**
     * Returns the one instance. A non-null context replaces the stored one, so the preferences of
     * the current application are always used; a null context keeps the stored one.
     */
    public static synchronized AppManager getInstance(@Nullable Context context) {
        if (instance == null) {
            // On this first call the context must not be null, because setContext calls
            // getApplicationContext on it.
            instance = new AppManager(context);
        } else if (context != null) {
            instance.setContext(context);
        }
        return instance;
    }

    private void setContext(Context context) {
        // Falls back to the given context when it reports no application context.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    private SharedPreferences getPreferences() {
        // Looked up on each access, and the platform caches the instance per name. For a package
        // com.example.app the file is com.example.app.PREF_NAME.
        return context.getSharedPreferences(context.getPackageName() + ".PREF_NAME", Context.MODE_PRIVATE);
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    private void putBoolean(String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk in the background. A get
        // right after it sees the new value, and a failed disk write is not reported to the
        // caller.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    private int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    private void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    private String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    private void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    // Lists, stored as JSON

    public ArrayList<ContactAndColor> getArrayList(String key) {
        // A key that was never saved gives null rather than an empty list, so callers must handle
        // null.
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // lose. Without it, Gson could not build ContactAndColor elements.
        return new Gson().fromJson(json, new TypeToken<ArrayList<ContactAndColor>>() {
        }.getType());
    }

    public void saveArrayList(ArrayList<ContactAndColor> list, String key) {
        // A null list is written by Gson as the JSON literal null, which the getter reads back as
        // null.
        putString(key, new Gson().toJson(list));
    }

    public ArrayList<String> getArrayListOfStrings(String key) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        // Same scheme as getArrayList, with String elements.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void saveArrayListOfStrings(ArrayList<String> list, String key) {
        putString(key, new Gson().toJson(list));
    }

    // Edge light

    public boolean getEdgeLightSwitcherState() {
        // Every switch in this class defaults to false, so each feature stays off until its setter
        // is called.
        return getBoolean("edgeLightSwitcherState", false);
    }

    public void setEdgeLightSwitcherState(boolean value) {
        putBoolean("edgeLightSwitcherState", value);
    }

    public boolean getEdgeLightNormalMode() {
        return getBoolean("edgeLightNormalMode", false);
    }

    public void setEdgeLightNormalMode(boolean value) {
        putBoolean("edgeLightNormalMode", value);
    }

    public boolean getEdgeLightSilentMode() {
        return getBoolean("edgeLightSilentMode", false);
    }

    public void setEdgeLightSilentMode(boolean value) {
        putBoolean("edgeLightSilentMode", value);
    }

    public boolean getEdgeLightVibrateMode() {
        return getBoolean("edgeLightVibrateMode", false);
    }

    public void setEdgeLightVibrateMode(boolean value) {
        putBoolean("edgeLightVibrateMode", value);
    }

    public boolean getEdgeLightSwitcherEnableForCallsState() {
        return getBoolean("edgeLightSwitcherEnableForCallsState", false);
    }

    public void setEdgeLightSwitcherEnableForCallsState(boolean value) {
        putBoolean("edgeLightSwitcherEnableForCallsState", value);
    }

    public boolean getEdgeLightSwitcherEnableForMessagesState() {
        return getBoolean("edgeLightSwitcherEnableForMessagesState", false);
    }

    public void setEdgeLightSwitcherEnableForMessagesState(boolean value) {
        putBoolean("edgeLightSwitcherEnableForMessagesState", value);
    }

    public boolean getEdgeLightSwitcherEnableForAppsState() {
        return getBoolean("edgeLightSwitcherEnableForAppsState", false);
    }

    public void setEdgeLightSwitcherEnableForAppsState(boolean value) {
        putBoolean("edgeLightSwitcherEnableForAppsState", value);
    }

    public boolean getThemeStickerSwitcherState() {
        return getBoolean("themeStickerSwitcherState", false);
    }

    public void setThemeStickerSwitcherState(boolean value) {
        putBoolean("themeStickerSwitcherState", value);
    }

    public String getThemeStickerName() {
        // Used until a sticker is picked.
        return getString("themeStickerName", "emoji_1");
    }

    public void setThemeStickerName(String value) {
        putString("themeStickerName", value);
    }

    public int getThemeStickerFrequency() {
        // Defaults to 30 when nothing is stored.
        return getInt("themeStickerFrequency", 30);
    }

    public void setThemeStickerFrequency(int value) {
        putInt("themeStickerFrequency", value);
    }

    public boolean getColorMixSwitcherState() {
        return getBoolean("colorMixSwitcherState", false);
    }

    public void setColorMixSwitcherState(boolean value) {
        putBoolean("colorMixSwitcherState", value);
    }

    public int getEdgeLightOneColor() {
        // Both edge light colours default to Color.WHITE.
        return getInt("edgeLightOneColor", Color.WHITE);
    }

    public void setEdgeLightOneColor(int value) {
        putInt("edgeLightOneColor", value);
    }

    public int getEdgeLightColorTwo() {
        return getInt("edgeLightColorTwo", Color.WHITE);
    }

    public void setEdgeLightColorTwo(int value) {
        putInt("edgeLightColorTwo", value);
    }

    /**
     * -1 means that no contact colour is set.
     */
    public int getEdgeLightContactColor() {
        return getInt("edgeLightContactColor", -1);
    }

    public void setEdgeLightContactColor(int value) {
        putInt("edgeLightContactColor", value);
    }

    public int getEdgeLightSize() {
        // The size, radius, opacity and speed defaults are 30, 153, 255 and 100.
        return getInt("edgeLightSize", 30);
    }

    public void setEdgeLightSize(int value) {
        putInt("edgeLightSize", value);
    }

    public int getEdgeLightRadius() {
        return getInt("edgeLightRadius", 153);
    }

    public void setEdgeLightRadius(int value) {
        putInt("edgeLightRadius", value);
    }

    public int getEdgeLightOpacity() {
        return getInt("edgeLightOpacity", 255);
    }

    public void setEdgeLightOpacity(int value) {
        putInt("edgeLightOpacity", value);
    }

    public int getEdgeLightSpeed() {
        return getInt("edgeLightSpeed", 100);
    }

    public void setEdgeLightSpeed(int value) {
        putInt("edgeLightSpeed", value);
    }

    /**
     * One of BLINKING, FLASHING, PULSATING and ROTATING.
     */
    public String getEffectStyle() {
        return getString("effectStyle", "BLINKING");
    }

    public void setEffectStyle(String value) {
        putString("effectStyle", value);
    }

    /**
     * Kotlin reads and writes this as the property isThisANotification.
     */
    public boolean isThisANotification() {
        // The stored key keeps the "is" prefix, while the Java getter drops it from the property
        // name.
        return getBoolean("isThisANotification", false);
    }

    /**
     * The Kotlin property setter for isThisANotification resolves to this method.
     */
    public void setThisANotification(boolean value) {
        putBoolean("isThisANotification", value);
    }

    /**
     * A second name for the same write. Both setters change the single isThisANotification key.
     */
    public void setIsThisANotification(boolean value) {
        setThisANotification(value);
    }

    // Flashlight

    public boolean getFlashlightEnableSwitcher() {
        return getBoolean("flashlightEnableSwitcher", false);
    }

    public void setFlashlightEnableSwitcher(boolean value) {
        putBoolean("flashlightEnableSwitcher", value);
    }

    public boolean getFlashlightEnableForCallsSwitcher() {
        return getBoolean("flashlightEnableForCallsSwitcher", false);
    }

    public void setFlashlightEnableForCallsSwitcher(boolean value) {
        putBoolean("flashlightEnableForCallsSwitcher", value);
    }

    public boolean getFlashlightEnableForMessagesSwitcher() {
        return getBoolean("flashlightEnableForMessagesSwitcher", false);
    }

    public void setFlashlightEnableForMessagesSwitcher(boolean value) {
        putBoolean("flashlightEnableForMessagesSwitcher", value);
    }

    public boolean getFlashlightOnNormalMode() {
        return getBoolean("flashlightOnNormalMode", false);
    }

    public void setFlashlightOnNormalMode(boolean value) {
        putBoolean("flashlightOnNormalMode", value);
    }

    public boolean getFlashlightOnSilentMode() {
        return getBoolean("flashlightOnSilentMode", false);
    }

    public void setFlashlightOnSilentMode(boolean value) {
        putBoolean("flashlightOnSilentMode", value);
    }

    public boolean getFlashlightOnVibrateMode() {
        return getBoolean("flashlightOnVibrateMode", false);
    }

    public void setFlashlightOnVibrateMode(boolean value) {
        putBoolean("flashlightOnVibrateMode", value);
    }

    /**
     * FlashlightFragment stores (interval - 200) / 200, so 3 stands for its 800 ms default.
     */
    public int getFlashlightSpeedSlider() {
        return getInt("flashlightSpeedSlider", 3);
    }

    /**
     * FlashlightService reads this once in onCreate as value * 200 + 200 ms, so a stored 1 gives a
     * 400 ms blink. A change only applies the next time the service starts.
     */
    public void setFlashlightSpeedSlider(int value) {
        putInt("flashlightSpeedSlider", value);
    }

    // Round screen

    public boolean getRoundScreenSwitcherState() {
        return getBoolean("roundScreenSwitcherState", false);
    }

    public void setRoundScreenSwitcherState(boolean value) {
        putBoolean("roundScreenSwitcherState", value);
    }

    public int getRoundScreenColor() {
        // The corner colour defaults to Color.BLACK. EndlessService reads it when it creates the
        // layout in onCreate.
        return getInt("roundScreenColor", Color.BLACK);
    }

    public void setRoundScreenColor(int value) {
        putInt("roundScreenColor", value);
    }

    public int getRoundScreenSize() {
        return getInt("roundScreenSize", 4);
    }

    public void setRoundScreenSize(int value) {
        putInt("roundScreenSize", value);
    }

    public int getRoundScreenOpacity() {
        // The default 0xd2 is 210.
        return getInt("roundScreenOpacity", 0xd2);
    }

    public void setRoundScreenOpacity(int value) {
        putInt("roundScreenOpacity", value);
    }

    // Smart notifications

    public boolean getSmartNotificationSwitcher() {
        return getBoolean("smartNotificationSwitcher", false);
    }

    public void setSmartNotificationSwitcher(boolean value) {
        putBoolean("smartNotificationSwitcher", value);
    }

    public boolean getSmartNotificationEnableForMessagesSwitcher() {
        return getBoolean("smartNotificationEnableForMessagesSwitcher", false);
    }

    public void setSmartNotificationEnableForMessagesSwitcher(boolean value) {
        putBoolean("smartNotificationEnableForMessagesSwitcher", value);
    }

    public boolean getSmartNotificationEnableForAppsSwitcher() {
        return getBoolean("smartNotificationEnableForAppsSwitcher", false);
    }

    public void setSmartNotificationEnableForAppsSwitcher(boolean value) {
        putBoolean("smartNotificationEnableForAppsSwitcher", value);
    }

    public int getNumberOfThemePicked() {
        // Defaults to 1 when no theme has been picked.
        return getInt("numberOfThemePicked", 1);
    }

    public void setNumberOfThemePicked(int value) {
        putInt("numberOfThemePicked", value);
    }

    // The notification that SmartNotificationService shows next

    public String getNotificationTitle() {
        // Title and text default to null, and SmartNotificationService passes them to its layout
        // unchanged.
        return getString("notificationTitle", null);
    }

    public void setNotificationTitle(String value) {
        // Callers store title, text and package name before starting SmartNotificationService,
        // which reads all three in onStartCommand. Because apply updates memory at once, the
        // service sees the new values even if the disk write is still pending.
        putString("notificationTitle", value);
    }

    public String getNotificationText() {
        return getString("notificationText", null);
    }

    public void setNotificationText(String value) {
        putString("notificationText", value);
    }

    public String getNotificationPackageName() {
        // Unlike title and text, a missing package name defaults to an empty string, not null.
        return getString("notificationPackageName", "");
    }

    public void setNotificationPackageName(String value) {
        putString("notificationPackageName", value);
    }
}
