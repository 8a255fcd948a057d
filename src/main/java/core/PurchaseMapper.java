package core;

import com.android.billingclient.api.Purchase;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PurchaseMapper {
    /** The purchase as a map for the reply, with the package and purchase context that the caller gives. */
    public static Map<String, Object> convert(final Purchase purchase, final String packageName, final Object offeringId,
            final Object optionId, final Object optionIds, final Object replacementMode) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("purchaseToken", purchase.getPurchaseToken());
        map.put("originalJson", purchase.getOriginalJson());
        map.put("signature", purchase.getSignature());
        map.put("packageName", packageName);
        map.put("offeringId", offeringId);
        map.put("optionId", optionId);
        map.put("optionIds", optionIds);
        map.put("replacementMode", replacementMode);
        return map;
    }
}
