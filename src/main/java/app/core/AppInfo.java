/*
 * A mutable record of an app's name, version, languages and instance settings, filled in field by
 * field.
 */
package app.core;

import telemetry.LanguageList;

public final class AppInfo {
    public String appName;
    public String appVersion;
    public LanguageList languages;
    public Boolean enabled;
    public String sourceName;
    public String version;
    public String instanceId;
    public int formatVersion;
    public Object settings;
}
