package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the adapter class to use for the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {

    /**
     * The adapter class.
     */
    Class<?> value();

    // Defaults to true when omitted; runtime retention keeps both values readable by reflection.
    boolean nullSafe() default true;
}
