// Stand-in for the missing framework class Crc32, written from the program's callers.
package serpro.hash;

import serpro.util.PLong;

/**
 * CRC-32 of a text (one byte per character). The seed is the CRC of what came before, so seeding
 * with the CRC of a text continues it: CRC(a+b) = CRC(b) seeded with CRC(a). The seed is not changed.
 */
public class Crc32 {
	private static final long[] TABELA = new long[256];
	static {
		for (int n = 0; n < 256; n++) {
			long c = n;
			for (int k = 0; k < 8; k++) {
				c = (c & 1) != 0 ? 0xEDB88320L ^ (c >>> 1) : c >>> 1;
			}
			TABELA[n] = c;
		}
	}

	private long crc;

	public void CalcCrc32(String texto, int tamanho, PLong semente) {
		long c = semente.getValue() ^ 0xFFFFFFFFL;
		for (int i = 0; i < tamanho; i++) {
			c = TABELA[(int) ((c ^ texto.charAt(i)) & 0xFF)] ^ (c >>> 8);
		}
		crc = c ^ 0xFFFFFFFFL;
	}

	/** The CRC as 10 decimal digits. */
	public String getStrCrc32() {
		return String.format("%010d", crc);
	}
}
