// Stand-in for the floating-item overlay ad SDK item settings (named AdListener): plain fields with a builder.
package app.config;

import android.view.View;

public class AdListener {
    public long lifetime;
    public double duration;
    public double size;
    public View view;
    public int count;
    public double radius;
    public int theme;
    public boolean enabled;

    public static class Builder {
        private final AdListener item = new AdListener();

        public Builder setLifetime(long lifetime) { item.lifetime = lifetime; return this; }
        public Builder setDuration(double duration) { item.duration = duration; return this; }
        public Builder setSize(double size) { item.size = size; return this; }
        public Builder setView(View view) { item.view = view; return this; }
        public Builder setCount(int count) { item.count = count; return this; }
        public Builder setRadius(double radius) { item.radius = radius; return this; }
        public Builder setTheme(int theme) { item.theme = theme; return this; }
        public Builder setEnabled(boolean enabled) { item.enabled = enabled; return this; }
        public AdListener build() { return item; }
    }
}
