/*
 * Documented, runtime-visible annotation for fields with two independent flags, serialize and
 * deserialize, both true unless set to false.
 */
package app.lib.json.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface SerialOptions {

	boolean serialize() default true;
	
	boolean deserialize() default true;
	
}
