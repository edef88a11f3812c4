/*
 * Runs error correction in place on one block of a byte array, either on every codeword or on just
 * the even or odd positions of an interleaved block, and reports failure as a ChecksumException.
 */
package app.telvetro;

import androidx.media.p_2;

import app.galois.GaloisField;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ErrorCorrector {

    /**
     * Built once over GaloisField.CODEWORD_FIELD and reused for every block.
     */
    public final p_2 decoder =
            new p_2(GaloisField.CODEWORD_FIELD);

    // interleaveCount 0 corrects every codeword, 1 and 2 only the even or the odd ones
    public final void decodeBlock(byte[] bytes, int dataOffset, int dataBlockSize, int ecBlockSize, int interleaveCount) throws ChecksumException {
        // Covers data and error-correction codewords together, starting at dataOffset.
        int blockSize =
                dataBlockSize + ecBlockSize;
        int ecCountFactor =
                (interleaveCount == 0) ? 1
                        : 2;
        int ecCount = blockSize / ecCountFactor;
        int[] toDecode = new int[ecCount];
        // Example: data 4, ec 6, interleaveCount 2 gives blockSize 10 and 5 slots; odd positions
        // 1, 3, 5, 7 and 9 fill slots 0 to 4, and 3 ec codewords are passed on.
        for (int i = 0; i < blockSize; i++) {
            if (interleaveCount == 0 || i % 2 == (interleaveCount - 1)) {
                toDecode[i / ecCountFactor] = bytes[i + dataOffset] & 0xFF;
            }
        }
        try {
            decoder.m(
                    ecBlockSize / ecCountFactor,
                    toDecode);
        } catch (ReedSolomonException ignored) {
            // A ReedSolomonException from the decoder is rethrown as a ChecksumException, so
            // callers see one error type.
            throw ChecksumException.getChecksumInstance();
        }
        // Only the data positions are written back; error-correction bytes keep their original
        // values.
        for (int i = 0; i < dataBlockSize; i++) {
            if (interleaveCount == 0 || i % 2 == (interleaveCount - 1)) {
                bytes[i + dataOffset] = (byte) toDecode[i / ecCountFactor];
            }
        }
    }

}
