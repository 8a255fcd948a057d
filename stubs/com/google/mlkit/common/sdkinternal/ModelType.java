// Stand-in for the ML Kit SDK's model types; the project reads ordinals 2 (translate), 4 (custom)
// and 5 (digital ink).
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    UNKNOWN,
    BASE,
    TRANSLATE,
    OTHER,
    CUSTOM,
    DIGITAL_INK
}
