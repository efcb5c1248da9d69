/*
 * A single function object whose mode, fixed at construction, picks one small transform on each
 * invoke. The transforms range from registering JSON element kinds on a descriptor builder,
 * through hex and text formatting and fade transitions, to reading DataStore preference keys and
 * deciding whether a stored access token has expired. Every branch casts its argument without a
 * check, so the caller must pass the type its mode expects. Modes outside the switch return Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import top.belvira.eawa.data.dto.StepNode;
import top.belvira.eawa.data.dto.TextRun;

public final class PreferenceMapper implements ContinuationFunction {
    public final int mode;

    public PreferenceMapper(int mode) {
        this.mode = mode;
    }

    /**
     * The AuthTokenStore argument is not read; this constructor always selects mode 23, the
     * access-token validity check.
     */
    public PreferenceMapper(AuthTokenStore authTokenStore) {
        this(23);
    }

    @Override
    public Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
                // Registers one element per JSON element kind, each paired with a descriptor built
                // from a SerializerFactory of the matching mode, 5 through 9.
                ObjectBuilder.add(builder, "JsonPrimitive", new SerializerDescriptor(new SerializerFactory(5)));
                ObjectBuilder.add(builder, "JsonNull", new SerializerDescriptor(new SerializerFactory(6)));
                ObjectBuilder.add(builder, "JsonLiteral", new SerializerDescriptor(new SerializerFactory(7)));
                ObjectBuilder.add(builder, "JsonObject", new SerializerDescriptor(new SerializerFactory(8)));
                ObjectBuilder.add(builder, "JsonArray", new SerializerDescriptor(new SerializerFactory(9)));
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // The key is written as a quoted, escaped JSON string, followed by ':' and the
                // value's toString; key a with value 1 gives "a":1.
                StringOpsKt.printQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
            case 2:
                // Returns the constant 0 whatever the input is.
                return 0;
            case 3: {
                // Renders the int as exactly eight hex digits, most significant nibble first, in
                // the letter case the default HexFormat chooses; 255 gives 000000ff in lower case.
                int value = (Integer) o;
                HexFormat format = HexFormat.Companion.getDefault();
                String digits;
                if (format.getUpperCase()) {
                    digits = "0123456789ABCDEF";
                } else {
                    digits = "0123456789abcdef";
                }
                String result;
                // Both branches read the nibbles from shift 28 down to 0. The loop always fills
                // all eight chars, so length ends at 8 and the full array is used.
                if (format.getNumber().isDigitsOnly$kotlin_stdlib()) {
                    char[] chars = {digits.charAt(value >> 28 & 0xf), digits.charAt(value >> 24 & 0xf),
                            digits.charAt(value >> 20 & 0xf), digits.charAt(value >> 16 & 0xf),
                            digits.charAt(value >> 12 & 0xf), digits.charAt(value >> 8 & 0xf),
                            digits.charAt(value >> 4 & 0xf), digits.charAt(value & 0xf)};
                    result = new String(chars);
                } else {
                    // Widening keeps the sign, but since the shifts stop at 28 only the low 32
                    // bits are read, so -1 gives ffffffff.
                    long bits = value;
                    char[] chars = new char[8];
                    int shift = 32;
                    int count = 0;
                    int length = 0;
                    while (count < 8) {
                        shift -= 4;
                        chars[length] = digits.charAt((int) (bits >> shift & 0xfL));
                        count++;
                        length++;
                    }
                    if (length == 8) {
                        result = new String(chars);
                    } else {
                        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(0, length, 8);
                        result = new String(chars, 0, length);
                    }
                }
                return result;
            }
            case 4:
                // Prefixes a middle dot and a space to the string.
                return "\u00b7 ".concat((String) o);
            case 5:
                return Unit.INSTANCE;
            case 6: {
                JsonBuilder settings = (JsonBuilder) o;
                // Makes the configured JSON decoder skip unknown keys instead of failing on them.
                settings.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 7: {
                JsonBuilder settings = (JsonBuilder) o;
                settings.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 8:
                return (Long) o;
            case 9:
                // Pairs a fade-in of the new content with a fade-out of the old one, both using
                // the same spec built from 150.
                return AnimatedContentKt.togetherWith(FadeTransitions.fadeIn(EawaUiHelpers.createAnimationSpec(150, 6, null), 2), FadeTransitions.fadeOut(EawaUiHelpers.createAnimationSpec(150, 6, null), 2));
            case 10:
                return ((ValueHolder) o).value;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return AnimatedContentKt.togetherWith(FadeTransitions.fadeIn(EawaUiHelpers.createAnimationSpec(150, 6, null), 2), FadeTransitions.fadeOut(EawaUiHelpers.createAnimationSpec(150, 6, null), 2));
            case 13:
                return Unit.INSTANCE;
            case 14:
                return "\u00b7 ".concat((String) o);
            case 15:
                // nextInt(2147418112) yields 0 through 2147418111, so adding 65536 gives 65536
                // through Integer.MAX_VALUE, never negative and never below 65536.
                return RandomSource.platform.javaRandom().nextInt(2147418112) + 65536;
            case 16:
                // Returns true only for a null input.
                return o == null;
            case 17:
                // Sets a fixed content description on the semantics node for accessibility
                // services.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) o, "更换头像");
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return StepNode.fromRun((TextRun) o);
            case 20:
                // Each of these preference reads returns null when the key is absent.
                return (String) ((Preferences) o).get(AuthTokenStore.USER_NAME);
            case 21:
                return (String) ((Preferences) o).get(AuthTokenStore.REFRESH_TOKEN);
            case 22:
                return (Long) ((Preferences) o).get(AuthTokenStore.USER_ID);
            case 23: {
                // Token counts as valid unless its JWT "exp" claim lies in the past.
                Preferences prefs = (Preferences) o;
                String token = (String) prefs.get(AuthTokenStore.ACCESS_TOKEN);
                boolean valid = false;
                Long expiry = null;
                if (token != null) {
                    // Strips a leading "Bearer " or "bearer " and surrounding whitespace; a token
                    // that is empty after this counts as invalid.
                    String raw = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(token, "Bearer "), "bearer ")).toString();
                    if (raw.length() != 0) {
                        try {
                            // Only a three-part header.payload.signature form is read; any other
                            // part count leaves expiry null, which counts as valid.
                            List parts = StringsKt.split(raw, new String[]{"."}, false, 0);
                            if (parts.size() == 3) {
                                String payload = (String) parts.get(1);
                                // Restores the Base64 padding that JWT segments omit: a length mod
                                // 4 of 2 gets "==", 3 gets "=", and 0 or 1 is left as is, so a
                                // 22-char payload becomes 24 chars.
                                switch (payload.length() % 4) {
                                    case 2:
                                        payload = payload + "==";
                                        break;
                                    case 3:
                                        payload = payload + '=';
                                        break;
                                }
                                // Uses the URL-safe decoder because JWT segments use the URL-safe
                                // alphabet.
                                byte[] bytes = Base64.getUrlDecoder().decode(payload);
                                Charset charset = Charsets.UTF_8;
                                String json = new String(bytes, charset);
                                Object value = new Repository().fromJson(json, Map.class);
                                Object exp = ((Map) value).get("exp");
                                Number number = null;
                                // Only a numeric exp is used; a string exp leaves expiry null, and
                                // longValue drops any fractional part.
                                if (exp instanceof Number) {
                                    number = (Number) exp;
                                }
                                if (number != null) {
                                    expiry = number.longValue();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // exp is in seconds, hence the division of the millisecond clock. Example:
                        // exp 1000 at 1000500 ms gives 1000 > 1000, which is false, so an exp
                        // equal to the current second counts as expired.
                        if (expiry == null || expiry > System.currentTimeMillis() / 1000L) {
                            valid = true;
                        }
                    }
                }
                return valid;
            }
            case 24:
                return (String) ((Preferences) o).get(AuthTokenStore.TOKEN_TYPE);
            case 25:
                return (String) ((Preferences) o).get(AuthTokenStore.ACCESS_TOKEN);
            case 26:
                return (String) ((Preferences) o).get(AuthTokenStore.REFRESH_TOKEN);
            case 27:
                return (String) ((Preferences) o).get(AuthTokenStore.TOKEN_TYPE);
            case 28: {
                Object[] args = new Object[1];
                Byte b = (Byte) o;
                args[0] = b;
                // Formats a byte as two lowercase hex digits; Formatter adds 256 to negative
                // bytes, so -1 gives ff.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
