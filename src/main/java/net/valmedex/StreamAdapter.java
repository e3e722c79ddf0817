package net.valmedex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

 /**
 * StreamAdapter is a Transport that reads from an InputStream and writes to an OutputStream.
 */
public class StreamAdapter extends Transport {

    /**
     * Left null by both constructors here, so only a subclass can set it and make reading work.
     */
    protected InputStream input = null;
    protected OutputStream output = null;

    protected StreamAdapter(){
        // do nothing by default
    }
    /**
     * Sets only the output, so read on this instance always throws code 1.
     */
    public StreamAdapter(OutputStream out) {
        output = out;
    }

    /**
     * Write a byte array to the outputStream.
     *
     * @param buf  a byte array to write from
     * @param off  the offset into the array to begin writing at
     * @param len  the number of bytes to write
     */
    @Override
    public void write(byte[] buf, int off, int len) throws StreamException{
        // A missing output stream gives code 1; IOException is wrapped with code 0.
        if (output == null)
            throw new StreamException(1,
                    "Cannot write to null outputStream");

        try {
            output.write(buf, off, len);
        } catch (IOException ioe){
            throw new StreamException(0,ioe);
        } // end catch
    } // end write


    /**
     * Read a certain number of bytes from the inputStream.
     *
     * @param byteBuf          a byte array to receive the stream data
     * @param start            the start byte to receive data
     * @param length           the maximum number of bytes to read from the stream
     * @return                 the number of bytes actually read
     * @throws StreamException an IO error occurred or the end of the stream was reached
     */
    @Override
    public int read(byte[] byteBuf, int start, int length) throws StreamException {
        if (input == null)
            throw new StreamException(1,
                    "Cannot read from null inputStream");

        int bytesRead;

        try {
            // May return fewer bytes than length; callers must loop for a full read.
            bytesRead = input.read(byteBuf, start, length);
        } catch (IOException iox) {
            throw new StreamException(0, iox);
        } // end catch

        // End of stream (-1 from the InputStream) is reported as code 4 instead of being returned.
        if (bytesRead < 0)
            throw new StreamException(4);

        return bytesRead;
    } // end read
}
