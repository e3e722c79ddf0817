package net.valmedex;

import android.os.AsyncTask;

import java.net.URL;
import java.net.URLConnection;

/**
 * Reports whether the URL in the first parameter can be opened and read; any failure yields false.
 */
public class UrlCheckTask extends AsyncTask<String,Void,Boolean>
{
    protected UrlCheckTask() {}

    @Override
    protected Boolean doInBackground(String... params)
    {
        return checkUrl(params);
    }

    protected Boolean checkUrl(String[] params)
    {
        try {
            // An empty params array throws here and is caught, so the task returns false.
            URLConnection connection = new URL(params[0]).openConnection();
            connection.connect();
            // Opening the input stream forces the request, so HTTP error statuses surface as
            // exceptions and give false; closing it frees the connection.
            connection.getInputStream().close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
