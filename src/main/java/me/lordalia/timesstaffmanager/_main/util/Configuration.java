/*
 * Keeps the plugin's colors, staff-chat symbol and message format as plain public fields that
 * other classes read directly. Defaults are registered and saved to the config, then load copies
 * the values into the fields.
 */
package me.lordalia.timesstaffmanager._main.util;

import me.lordalia.timesstaffmanager._main._TimesStaffManagerMain;

public class Configuration {
    public String color;
    public String color2;
    public String symbol;
    /**
     * Contains {PLAYER} and {MESSAGE} placeholders that StaffChat substitutes per message.
     */
    public String format;

    public boolean symbolEnabled;

    public void load(_TimesStaffManagerMain m) {
        color = m.Config.getString("Color.Main");
        color2 = m.Config.getString("Color.Secondary");

        symbol = m.Config.getString("StaffChat.Symbol.Symbol");
        symbolEnabled = m.Config.getBoolean("StaffChat.Symbol.Enabled");
        format = m.Config.getString("StaffChat.Format");
    }

    public void addDefaults(_TimesStaffManagerMain m) {
        m.Config.addDefault("Color.Main", "&a");
        m.Config.addDefault("Color.Secondary", "&f");
        m.Config.addDefault("StaffChat.Symbol.Symbol", "@");
        m.Config.addDefault("StaffChat.Symbol.Enabled", true);
        m.Config.addDefault("StaffChat.Format", "[&aStaff&f] {PLAYER}: &b{MESSAGE}");

        // With copyDefaults on, saveConfig writes any missing keys into the file, so a fresh
        // install gets a complete config.
        m.Config.options().copyDefaults(true);
        m.saveConfig();
    }

}
