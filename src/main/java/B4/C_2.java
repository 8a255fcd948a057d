package B4;

import kotlinx.coroutines.CoroutineScope;

public interface C_2 extends CoroutineScope {
}
