/*
 * An immutable value that describes one view inflation: tag name, context, attribute set, parent
 * view and the viewpump FallbackViewCreator. equals, hashCode and toString cover all five fields,
 * so two requests with equal fields are interchangeable, for example as map keys. The second
 * constructor takes a bit mask that can null attrs or parent before it delegates.
 */
package d.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;

import kotlin.jvm.internal.Intrinsics;

public final class InflateRequest {
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final Context context;
    private final AttributeSet attrs;
    private final View parent;
    private final FallbackViewCreator fallbackViewCreator;



    public InflateRequest(String name, Context context, AttributeSet attrs, View parent,
                          FallbackViewCreator fallbackViewCreator) {

        // name, context and fallbackViewCreator are passed to checkParameterIsNotNull with their
        // names; attrs and parent are not, and may be null.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fallbackViewCreator, "fallbackViewCreator");

        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    // Default-argument constructor: bits 4 and 8 of the mask replace attrs and parent with null
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent,
                          FallbackViewCreator fallbackViewCreator, int mask, e.c.b.e_2 marker) {
        // Example: mask 4 nulls only attrs, mask 8 nulls only parent, and mask 12 nulls both.
        // fallbackViewCreator, name and context pass through unchanged.
        this(name, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? null : parent,
             fallbackViewCreator);
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final Context getContext() {
        return this.context;
    }

    public final FallbackViewCreator getFallbackViewCreator() {
        return this.fallbackViewCreator;
    }

    public final String getName() {
        return this.name;
    }

    public final View getParent() {
        return this.parent;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(e.c.b.e_2 marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check comes first. Otherwise all five fields must match through
        // Intrinsics.areEqual, which also treats two nulls as equal, as attrs and parent may be.
        if(this != other) {
            if(other instanceof InflateRequest) {
                InflateRequest request = (InflateRequest)other;
                if(Intrinsics.areEqual(this.name, request.name) && Intrinsics.areEqual(this.context, request.context) && Intrinsics.areEqual(this.attrs, request.attrs) && Intrinsics.areEqual(this.parent, request.parent) && Intrinsics.areEqual(this.fallbackViewCreator, request.fallbackViewCreator)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Combines the five hashes as (((n*31 + c)*31 + a)*31 + p)*31 + f. A null field counts as
        // 0, and int overflow wraps.
        int result = (name != null?name.hashCode():0) * 31;
        Context context = this.context;
        result = (result + (context != null?context.hashCode():0)) * 31;
        AttributeSet attrs = this.attrs;
        result = (result + (attrs != null?attrs.hashCode():0)) * 31;
        View parent = this.parent;
        result = (result + (parent != null?parent.hashCode():0)) * 31;
        FallbackViewCreator fallbackViewCreator = this.fallbackViewCreator;
        return result + (fallbackViewCreator != null?fallbackViewCreator.hashCode():0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each through its own toString.
        return "InflateRequest(name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ", parent=" + this.parent + ", fallbackViewCreator=" + this.fallbackViewCreator + ")";
    }
}
