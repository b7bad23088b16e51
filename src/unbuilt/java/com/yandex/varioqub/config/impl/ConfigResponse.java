/*
 * Holds a protobuf-nano message with a name, a value, a repeated list of ConfigParameter entries
 * and a digest, and converts it to and from the wire format. The constructor calls clearFields to
 * give every field its default. computeSerializedSize and writeTo walk fields 1 to 4 in the same
 * order and skip the same defaults, so the size reported matches the bytes written. mergeFrom
 * reads tag by tag, overwriting the string fields and appending parsed entries to whatever array
 * is already present.
 */
package com.yandex.varioqub.config.impl;

import com.yandex.varioqub.protobuf.nano.CodedInputByteBufferNano;
import com.yandex.varioqub.protobuf.nano.CodedOutputByteBufferNano;
import com.yandex.varioqub.protobuf.nano.InternalNano;
import com.yandex.varioqub.protobuf.nano.MessageNano;
import com.yandex.varioqub.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ConfigResponse extends MessageNano {
    public ConfigParameter[] entries;
    public String name;
    public String value;
    public String digest;

    public ConfigResponse() {
        clearFields();
    }

    public final void clearFields() {
        this.name = "";
        this.value = "";
        // The zero-length array is created once, under the shared nano lock with a second null
        // check, so concurrent first constructions still share one instance as the default for
        // entries.
        if (ConfigParameter.emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ConfigParameter.emptyArray == null) {
                    ConfigParameter.emptyArray = new ConfigParameter[0];
                }
            }
        }
        this.entries = ConfigParameter.emptyArray;
        this.digest = "";
        // -1 marks the serialized size as not yet computed, following the MessageNano convention.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Empty strings are the default and are left off the wire; writeTo applies the same tests,
        // so the two methods agree.
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (!this.value.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConfigParameter configParameter = this.entries[i];
                // Null slots in entries are skipped here and in writeTo, so they disappear after a
                // round trip.
                if (configParameter != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, configParameter);
                }
            }
        }
        return !this.digest.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.digest) : computeSerializedSize;
    }

    @Override // com.yandex.varioqub.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 signals the end of the input.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type, so 10, 18, 26
            // and 34 are fields 1 to 4 carried as length-delimited values.
            if (readTag == 10) {
                this.name = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.value = codedInputByteBufferNano.readString();
            } else if (readTag == 26) {
                // Counts how many consecutive field-3 records follow, so the array is grown once
                // for the whole run instead of once per entry.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                int length = this.entries == null ? 0 : this.entries.length;
                int i = repeatedFieldArrayLength + length;
                ConfigParameter[] configParameterArr = new ConfigParameter[i];
                if (length != 0) {
                    System.arraycopy(this.entries, 0, configParameterArr, 0, length);
                }
                // Each entry but the last is followed by a tag that was already counted, and
                // readTag consumes it here; the tag after the last entry is left for the outer
                // loop. For example, 2 existing entries and a run of 3 give i = 5, this loop fills
                // indexes 2 and 3, and index 4 is read below.
                for (int i2 = length; i2 < i - 1; i2++) {
                    ConfigParameter configParameter = new ConfigParameter();
                    configParameterArr[i2] = configParameter;
                    codedInputByteBufferNano.readMessage(configParameter);
                    codedInputByteBufferNano.readTag();
                }
                ConfigParameter configParameter2 = new ConfigParameter();
                configParameterArr[i - 1] = configParameter2;
                codedInputByteBufferNano.readMessage(configParameter2);
                this.entries = configParameterArr;
            } else if (readTag == 34) {
                this.digest = codedInputByteBufferNano.readString();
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
        if (!this.value.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.value);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConfigParameter configParameter = this.entries[i];
                if (configParameter != null) {
                    codedOutputByteBufferNano.writeMessage(3, configParameter);
                }
            }
        }
        if (!this.digest.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.digest);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
