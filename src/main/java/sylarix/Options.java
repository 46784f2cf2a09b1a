/*
 * Wraps a mutable Builder whose public fields and chained setters collect display settings.
 * Options getters read those fields live. build() first normalizes size, ratio and mode, then
 * wraps the same Builder instance without copying it. Any later change to the Builder shows
 * through every Options built from it, and such changes skip normalization. The static Builder
 * getters read the same fields from a Builder passed in as an argument.
 */
package sylarix;

public class Options {

    /**
     * The reference is final, but the Builder it points to stays mutable and shared with whoever
     * holds it.
     */
    public final Builder builder;

    /**
     * Passing a Builder here directly skips normalize(), so out-of-range size, ratio or mode
     * values stay visible. With a null Builder, each getter except getMarker throws
     * NullPointerException.
     */
    public Options(Builder b) {
        this.builder = b;
    }

    public Float getHeight() {
        return builder.height;
    }

    public Float getSize() {
        return builder.size;
    }

    public Integer getMode() {
        return builder.mode;
    }

    public Float getPadding() {
        return builder.padding;
    }

    public Float getScale() {
        return builder.scale;
    }

    public Float getGain() {
        return builder.gain;
    }

    public Float getMargin() {
        return builder.margin;
    }

    public Float getRadius() {
        return builder.radius;
    }

    public Integer getLevel() {
        return builder.level;
    }

    public String getCaption() {
        return builder.caption;
    }

    public Float getSpacing() {
        return builder.spacing;
    }

    public String getTitle() {
        return builder.title;
    }

    /**
     * The backing field is a primitive boolean, so this autoboxes and never returns null. It
     * returns false until the field is assigned.
     */
    public Boolean isReady() {
        return builder.ready;
    }

    public String getHint() {
        return builder.hint;
    }

    public Boolean getVisible() {
        return builder.visible;
    }

    public Float getRatio() {
        return builder.ratio;
    }

    public Boolean getEnabled() {
        return builder.enabled;
    }

    public Boolean getLocked() {
        return builder.locked;
    }

    public Float getOpacity() {
        return builder.opacity;
    }

    public String getSubtitle() {
        return builder.subtitle;
    }

    public Integer getCount() {
        return builder.count;
    }

    public Boolean getPinned() {
        return builder.pinned;
    }

    public Float getOffset() {
        return builder.offset;
    }

    public String getIcon() {
        return builder.icon;
    }

    public String getTooltip() {
        return builder.tooltip;
    }

    public Boolean getCompact() {
        return builder.compact;
    }

    public Boolean getDimmed() {
        return builder.dimmed;
    }

    /**
     * Goes through the static helper instead of a field, so unlike the other getters it does not
     * dereference the builder.
     */
    public Marker getMarker() {
        return Builder.peekMarker(builder);
    }

    public Boolean getActive() {
        return builder.active;
    }

    public Float getWeight() {
        return builder.weight;
    }

    /**
     * Wrapper-typed fields default to null, meaning unset. Only five Boolean fields have chained
     * setters; the rest are assigned directly as public fields.
     */
    public static class Builder {

        public Float height;
        public Float size;
        public Integer mode;
        public Float padding;
        public Float scale;
        public Float gain;
        public Float margin;
        public Float radius;
        public Integer level;
        public String caption;
        public Float spacing;
        public String title;
        /**
         * Primitive, unlike its neighbours, so it cannot represent an unset state.
         */
        public boolean ready;
        public String hint;
        public Boolean visible;
        public Float ratio;
        public Boolean enabled;
        public Boolean locked;
        public Float opacity;
        public String subtitle;
        public Integer count;
        public Boolean pinned;
        public Float offset;
        public String icon;
        public String tooltip;
        public Boolean compact;
        public Boolean dimmed;
        public Boolean active;
        public Float weight;

        /**
         * Returns this so calls chain, as in new
         * Builder().setVisible(true).setLocked(false).build().
         */
        public Builder setVisible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setActive(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLocked(Boolean locked) {
            this.locked = locked;
            return this;
        }

        public Builder setCompact(Boolean compact) {
            this.compact = compact;
            return this;
        }

        // Clears non-positive size and ratio values and modes outside 0..2.
        public final void normalize() {
            // A size of 0 or -1.5 becomes null, while 0.5 is kept. NaN is also kept, because NaN
            // <= 0 is false.
            if (this.size != null && this.size <= 0) {
                this.size = null;
            }
            // Same rule as size: only strictly positive ratios survive.
            if (this.ratio != null && this.ratio <= 0) {
                this.ratio = null;
            }
            // Accepts exactly 0, 1 and 2. For example, -1 or 3 becomes null, and a null mode stays
            // null.
            if (this.mode != null && (this.mode < 0 || this.mode > 2)) {
                this.mode = null;
            }
        }

        /**
         * normalize() mutates this Builder in place and is idempotent. Calling build() twice
         * yields two Options sharing one Builder.
         */
        public Options build() {
            // Must run before wrapping so the first reads through the new Options already see
            // cleaned values.
            normalize();
            return new Options(this);
        }

        /**
         * Static mirrors of the instance fields. Each throws NullPointerException for a null
         * argument and returns null for an unset field.
         */
        public static Boolean getCompact(Builder b) {
            return b.compact;
        }

        public static Float getRadius(Builder b) {
            return b.radius;
        }

        public static Integer getCount(Builder b) {
            return b.count;
        }

        public static String getTooltip(Builder b) {
            return b.tooltip;
        }

        public static Boolean getPinned(Builder b) {
            return b.pinned;
        }

        public static Boolean getDimmed(Builder b) {
            return b.dimmed;
        }

        public static String getSubtitle(Builder b) {
            return b.subtitle;
        }

        public static Float getSize(Builder b) {
            return b.size;
        }

        public static String getHint(Builder b) {
            return b.hint;
        }

        public static Float getMargin(Builder b) {
            return b.margin;
        }

        public static Float getGain(Builder b) {
            return b.gain;
        }

        public static Float getWeight(Builder b) {
            return b.weight;
        }

        public static Boolean getActive(Builder b) {
            return b.active;
        }

        public static Boolean getVisible(Builder b) {
            return b.visible;
        }

        public static Float getScale(Builder b) {
            return b.scale;
        }

        public static Float getPadding(Builder b) {
            return b.padding;
        }

        public static Float getOpacity(Builder b) {
            return b.opacity;
        }

        public static Float getHeight(Builder b) {
            return b.height;
        }

        public static String getIcon(Builder b) {
            return b.icon;
        }

        public static Integer getMode(Builder b) {
            return b.mode;
        }

        public static Boolean getLocked(Builder b) {
            return b.locked;
        }

        public static String getTitle(Builder b) {
            return b.title;
        }

        public static Float getRatio(Builder b) {
            return b.ratio;
        }

        // No marker is ever set, so this always yields null.
        public static Marker peekMarker(Builder b) {
            return null;
        }

        public static Integer getLevel(Builder b) {
            return b.level;
        }

        /**
         * Returns the primitive directly, while Options.isReady boxes the same value.
         */
        public static boolean isReady(Builder b) {
            return b.ready;
        }

        public static Float getSpacing(Builder b) {
            return b.spacing;
        }

        public static Boolean getEnabled(Builder b) {
            return b.enabled;
        }

        public static String getCaption(Builder b) {
            return b.caption;
        }

        public static Float getOffset(Builder b) {
            return b.offset;
        }

    }

    /**
     * Declares no members, so instances carry only their identity.
     */
    public static class Marker {
    }
}
