// Stand-in for the floating-item overlay ad SDK configuration: plain settings with a builder.
package app.config;

public class ConfigEntry {
    public String theme;
    public String token;
    public String deviceId;
    public boolean enabled;

    public static class Builder {
        private final ConfigEntry entry = new ConfigEntry();

        public Builder setTheme(String theme) { entry.theme = theme; return this; }
        public Builder setToken(String token) { entry.token = token; return this; }
        public Builder setDeviceId(String deviceId) { entry.deviceId = deviceId; return this; }
        public Builder setEnabled(boolean enabled) { entry.enabled = enabled; return this; }
        public ConfigEntry build() { return entry; }
    }
}
