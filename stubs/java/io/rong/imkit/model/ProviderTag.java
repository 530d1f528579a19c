/* Stand-in for RongCloud IMKit (not served): binds a MessageProvider to the MessageContent type it draws. */
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    boolean showPortrait() default true;

    boolean centerInHorizontal() default false;
}
