/*
 * Declares catchingResult, a suspend-style call taking a timeout, a block and a Continuation, plus
 * a Defaults bridge that fills in an omitted timeout.
 */
package com.valvorix.common.common_utils.result_handler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ResultHandler {

    /**
     * Runs the block and catches its result
     *
     * @param timeout Used to limit operation
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object catchingResult(long timeout, @org.jetbrains.annotations.NotNull()
    Function2 block, @org.jetbrains.annotations.NotNull()
    Continuation $completion);
    
    abstract class Defaults {
        
        public static Object catchingResult(com.valvorix.common.common_utils.result_handler.ResultHandler $this, long timeout, Function2 block, Continuation $completion, int $mask, java.lang.Object $handler) {
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: catchingResult");
            }
            // Bit 0 of $mask marks timeout as omitted and replaces it with 0L; for example mask 1
            // with timeout 5000 calls catchingResult(0L, block, $completion), while mask 0 passes
            // 5000 through.
            return $this.catchingResult(($mask & 1) != 0 ? 0L : timeout, block, $completion);
        }
    }
}
