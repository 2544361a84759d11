/*
 * Wraps a reflected type in Gson's canonical form, so tokens for equal canonical types compare
 * equal.
 */
package app.reflect2;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class TypeToken
{
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type)
    {
        // throws if type is null
        type.getClass();
        // The raw class and hash are both derived from this canonical type.
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        // Cached once, so hashCode does no work per call.
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object obj)
    {
        if ((obj instanceof TypeToken))
        {
            Type otherType = ((TypeToken) obj).type;
            if ($Gson$Types.equals(type, otherType)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode()
    {
        return hash;
    }

    public final String toString()
    {
        return $Gson$Types.typeToString(type);
    }
}
