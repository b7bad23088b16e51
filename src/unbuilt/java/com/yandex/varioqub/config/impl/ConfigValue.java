/*
 * Holds a protobuf-nano message with a name, a 64-bit expiration and an active flag, and converts
 * it to and from the wire format. clearFields, called by the constructor, sets the defaults that
 * computeSerializedSize and writeTo then omit, so those two methods must keep the same tests and
 * field order to agree.
 */
package com.yandex.varioqub.config.impl;

import com.yandex.varioqub.protobuf.nano.CodedInputByteBufferNano;
import com.yandex.varioqub.protobuf.nano.CodedOutputByteBufferNano;
import com.yandex.varioqub.protobuf.nano.MessageNano;
import com.yandex.varioqub.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ConfigValue extends MessageNano {
    public static volatile ConfigValue[] emptyArray;
    public boolean active;
    public long expiration;
    public String name;

    public ConfigValue() {
        clearFields();
    }

    public final void clearFields() {
        this.name = "";
        this.expiration = 0L;
        this.active = false;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        // A zero expiration or a false active flag is the default and is not written; reading such
        // a message back yields the cleared values.
        if (this.expiration != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.expiration);
        }
        return this.active ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, this.active) : computeSerializedSize;
    }

    @Override // com.yandex.varioqub.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                this.name = codedInputByteBufferNano.readString();
            } else if (readTag == 16) {
                this.expiration = codedInputByteBufferNano.readInt64();
            } else if (readTag == 24) {
                this.active = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.yandex.varioqub.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.name.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.name);
        }
        if (this.expiration != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.expiration);
        }
        if (this.active) {
            codedOutputByteBufferNano.writeBool(3, this.active);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
