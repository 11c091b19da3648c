/*
 * Runs decoding synchronously on the caller's thread, with buffers cycling between pools. An input
 * is taken from freeInputs, filled, and queued, which decodes it straight away into an output from
 * freeOutputs and returns the input to its pool. Successful outputs wait in decoded in FIFO order
 * until dequeueOutputBuffer hands them out and releaseOutputBuffer returns them. A failed decode
 * is kept in error.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A decoder with a fixed set of input and output buffers: queue a filled input, then take the
 * decoded output; a failure is thrown from dequeueOutputBuffer.
 */
public abstract class BufferDecoder {
    public final ArrayDeque<DecoderInputBuffer> freeInputs = new ArrayDeque<>();
    public final ArrayDeque<DecodedBuffer> freeOutputs = new ArrayDeque<>();
    public final ArrayDeque<DecodedBuffer> decoded = new ArrayDeque<>();
    public DecodeException error;

    public BufferDecoder(DecoderInputBuffer[] inputs, DecodedBuffer[] outputs) {
        // A null slot in either array is replaced by a fresh buffer, so each pool starts with one
        // buffer per slot.
        for (int i = 0; i < inputs.length; i++) {
            freeInputs.add(inputs[i] != null ? inputs[i] : new DecoderInputBuffer(1));
        }
        for (int i = 0; i < outputs.length; i++) {
            freeOutputs.add(outputs[i] != null ? outputs[i] : createOutputBuffer());
        }
    }

    public abstract DecodedBuffer createOutputBuffer();

    /** Decodes input into output; returns the failure, or null. */
    public abstract DecodeException decode(DecoderInputBuffer input, DecodedBuffer output, boolean reset);

    public DecoderInputBuffer dequeueInputBuffer() {
        // Returns null when every input is out.
        DecoderInputBuffer input = freeInputs.poll();
        if (input != null) {
            input.clear();
        }
        return input;
    }

    public void queueInputBuffer(DecoderInputBuffer input) {
        DecodedBuffer output = freeOutputs.poll();
        if (output == null) {
            // An empty output pool gets a new buffer, so the output pool can grow past its
            // starting size.
            output = createOutputBuffer();
        }
        // Flips the filled input so decode reads what was written.
        input.flip();
        DecodeException failure = decode(input, output, false);
        freeInputs.add(input);
        if (failure != null) {
            error = failure;
            freeOutputs.add(output);
        } else {
            decoded.add(output);
        }
    }

    public DecodedBuffer dequeueOutputBuffer() throws DecodeException {
        // The stored error stays set, so once a decode fails every later call throws it.
        if (error != null) {
            throw error;
        }
        return decoded.poll();
    }

    public void releaseOutputBuffer(DecodedBuffer output) {
        freeOutputs.add(output);
    }
}
