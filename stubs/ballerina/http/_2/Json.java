// stand-in: the JSON text form in which the http stand-in carries records, lists and scalars
package ballerina.http._2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/**
 * Writes maps, lists, strings, integers, booleans and nil as JSON, and reads them back as
 * MapValue (BString keys), ArrayValue, BString, Long, Boolean and null. Gson does the text.
 */
final class Json {

    private static final BArrayType ANY_ARRAY = new BArrayType(PredefinedTypes.TYPE_ANY, -1, false, 0);
    private static final Gson GSON = new Gson();

    private Json() {
    }

    static String write(Object value) {
        return GSON.toJson(toJson(value));
    }

    private static JsonElement toJson(Object value) {
        if (value instanceof MapValue) {
            JsonObject object = new JsonObject();
            for (Object o : ((MapValue<?, ?>) value).entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                object.add(e.getKey().toString(), toJson(e.getValue()));
            }
            return object;
        }
        if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            for (Object item : ((ArrayValue) value).getValues()) {
                array.add(toJson(item));
            }
            return array;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return GSON.toJsonTree(value == null ? null : value.toString());
    }

    static Object read(String text) {
        return fromJson(JsonParser.parseString(text));
    }

    private static Object fromJson(JsonElement element) {
        if (element.isJsonObject()) {
            MapValue<BString, Object> map = new MapValueImpl<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(StringUtils.fromString(e.getKey()), fromJson(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            Object[] values = new Object[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = fromJson(array.get(i));
            }
            return new ArrayValueImpl(values, ANY_ARRAY);
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        // Every JSON number comes back as a Long here, so a fraction is not kept, whereas the
        // Ballerina language's own JSON parsing gives a number with a fraction a float or decimal
        // value.
        return primitive.isNumber() ? (Object) primitive.getAsLong() : StringUtils.fromString(primitive.getAsString());
    }
}
