/*
 * Holds a reflective Type in Gson-canonical form, with its raw class and a cached hash. The type
 * comes from either an anonymous subclass's type argument or an explicit argument. Equality
 * compares canonical types, so equal captures hash alike.
 */
package app.lib.json.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Captures a generic(可通用) type T at runtime.
 * 返回泛型类型T
 * 
 * @param <T> The type you want to capture.
 */
public class TypeCapture<T> {
	
	public final Type type;
	public final Class<? super T> rawType;
	public final int typeHash;

    @SuppressWarnings("unchecked")
	public TypeCapture() {
        // Only works from a subclass that fixes T, such as new TypeCapture<List<String>>(){};
        // direct or raw use gives a plain Class superclass and throws.
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        
        type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
        
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // The type is final, so its hash is computed once here and reused by hashCode.
        typeHash = type.hashCode();
    }
    
    @SuppressWarnings("unchecked")
	public TypeCapture(Type type) {
    	if (type == null) throw new NullPointerException();
    	
        this.type = $Gson$Types.canonicalize(type);
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        typeHash = this.type.hashCode();
    }
    
    public static TypeCapture<?> parameterize(Type rawType, Type... typeArguments) {
    	// With no owner type, parameterize(List.class, String.class) captures List<String>.
    	return new TypeCapture<>($Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeArguments));
    }
    
    @Override
    public final boolean equals(Object o) {
    	return o instanceof TypeCapture<?> && $Gson$Types.equals(type, ((TypeCapture<?>)o).type);
    }
    
    @Override
    public final int hashCode() {
    	return typeHash;
    }
    
    @Override
    public final String toString() {
    	return $Gson$Types.typeToString(type);
    }
    
}
