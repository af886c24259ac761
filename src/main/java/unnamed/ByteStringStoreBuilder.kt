/*
 * Wraps a protobuf ByteStringStore builder so callers set its value and then build the message.
 */
package unnamed

import com.google.protobuf.ByteString

public class ByteStringStoreBuilder private constructor(private val _builder: ByteStringStoreOuterClass.ByteStringStore.Builder) {

        public fun build(): ByteStringStoreOuterClass.ByteStringStore {
            return _builder.build()
        }

        public fun setValue(value: ByteString) {
            _builder.setValue(value)
        }

        public companion object {
            /**
             * The only way to get an instance; the given builder is held by reference, so changes
             * made to it elsewhere also appear in build.
             */
            public fun create(builder: ByteStringStoreOuterClass.ByteStringStore.Builder): ByteStringStoreBuilder {
                return ByteStringStoreBuilder(builder)
            }
        }
    }
