/*
 * Documented, runtime-visible annotation for fields or methods giving one required name and
 * optional alternate names, empty by default.
 */
package app.lib.json.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface FieldAlias {

	String value();

	String[] alternate() default {};
	
}
