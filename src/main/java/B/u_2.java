package B;

import java.util.List;

/** Takes what it can from the buffer of elements it is handed. */
public interface u_2 {
    void h(List<Object> buffer);
}
