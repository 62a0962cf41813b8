/*
 * Declared as a type-qualifier nickname for Nonnull with When.UNKNOWN, so analyzers that read such
 * qualifiers treat marked elements as neither nullable nor non-null. The annotation stays visible
 * at runtime.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

/**
 * Marks an element whose nullness is unknown.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER
})
@Nonnull(
        when = When.UNKNOWN
)
@GwtCompatible
@TypeQualifierNickname
public @interface Nullable {
}
