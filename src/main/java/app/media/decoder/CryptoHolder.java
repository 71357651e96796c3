/*
 * Bundles the cipher details of one encrypted sample: clear and encrypted byte counts, the IV, and
 * a platform CryptoInfo with a pattern holder built on that same CryptoInfo instance.
 */
package app.media.decoder;

import android.media.MediaCodec;

public final class CryptoHolder {
    public int[] clearBytes;
    /**
     * Created once per holder and shared with patternHolder, so both work on the same CryptoInfo
     * object.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public byte[] iv;
    public final PatternHolder patternHolder;
    public int[] encryptedBytes;

    public CryptoHolder() {
        this.patternHolder = new PatternHolder(cryptoInfo);
    }

    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // Starts with both pattern block counts at zero.
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
