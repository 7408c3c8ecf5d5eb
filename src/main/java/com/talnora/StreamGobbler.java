/*
 * Copies a stream to standard output on its own thread, one line at a time, each prefixed with the
 * type and '>', until the stream ends, and then closes it.
 */
package com.talnora;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Prints each line of a process's stream, tagged with its type ("Output>", "Error>"), to the IDE's console.
 */
public class StreamGobbler extends Thread {
    private final InputStream is;
    private final String type;

    public StreamGobbler(InputStream is, String type) {
        this.is = is;
        this.type = type;
    }

    @Override
    public void run() {
        // No charset is given, so bytes are decoded with the platform default.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            while ((line = reader.readLine()) != null)
                System.out.println(type + ">" + line);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
