/*
 * Downloads one URL into a given file and resumes from the bytes already on disk, reporting
 * progress and a final status to a DownloadCallback. A first request reads the full body length,
 * which is compared with the file's current length to detect failure or a finished download. A
 * second request asks for the remaining byte range, and the loop writes each chunk at the end of
 * the file and publishes a percentage. The cancelled and paused flags are set from outside the
 * task and are checked once per chunk read. The returned status is then mapped to one listener
 * callback.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String,Integer,Integer> {


    /**
     * These status codes are returned by doInBackground and dispatched to the listener in
     * onPostExecute.
     */
    public static final int STATUS_SUCCESS=0;
    public static final int STATUS_FAILED=1;
    public static final int STATUS_PAUSED=2;
    public static final int STATUS_CANCELLED=3;

    private DownloadCallback listener;

    /**
     * Once set, the read loop stops at its next chunk, and the finally block deletes the partial
     * file so a later download starts from zero.
     */
    private boolean cancelled = false;

    /**
     * A pause keeps the partial file, so a new task resumes from its length.
     */
    public boolean paused = false;

    /**
     * This is the highest percentage forwarded so far. It starts at 0, so a 0% update is never
     * forwarded.
     */
    private int lastProgress;

    private File targetFile;

    public DownloadTask(DownloadCallback listener, File file) {
        this.listener = listener;
        this.targetFile=file;
    }


    /**
     *       请求Content-Length头
     */
    private long fetchContentLength(String downloadUrl){
        // Returns 0 when the request throws or the response is not successful. A successful
        // response with an unknown length yields OkHttp's -1 instead.
        try {
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(downloadUrl)
                    .build();
            Response response = httpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                    long contentLength = response.body().contentLength();
                    response.body().close();
                    return contentLength;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public void cancelDownload(){

        cancelled=true;

    }



    @Override
    protected Integer doInBackground(String... strings) {

        InputStream is = null;

        RandomAccessFile savedFile = null;

        String downloadUrl = strings[0];

        File file = this.targetFile;
        // The existing length is the resume offset, and a file that does not exist yet gives 0.
        long downloadedLength = file.length();
        Log.e("110","文件大小 "+downloadedLength);


        long contentLength = fetchContentLength(downloadUrl);

        // A result of 0 means the length lookup failed. A file of 1000 bytes against a content
        // length of 1000 is already complete.
        if (contentLength == 0) {
            return STATUS_FAILED;
        } else if (contentLength == downloadedLength) {
            //已下载字节和文件总字节相等，说明已经下载完成

            return STATUS_SUCCESS;

        }

        OkHttpClient client = new OkHttpClient();

        try {

            Response response = null;

            //断点续传下载，再这里加请求头

            response = client.newCall(new Request.Builder().addHeader("RANGE", "bytes=" + downloadedLength + "-")
                                    .url(downloadUrl).build()).execute();

            // When resuming (offset above 0), only a 206 partial response is accepted. For
            // example, with an offset of 500 a plain 200 reply fails here, because it would resend
            // the whole body and be written after byte 500.
            if (response != null && !(response.isSuccessful()
                    && (downloadedLength == 0 || response.code() == 206))) {
                response.close();
                return STATUS_FAILED;
            }

            if (response != null) {

                is = response.body().byteStream();

                savedFile = new RandomAccessFile(file, "rw");

                // Seeking to the old length makes new bytes continue the file rather than
                // overwrite its start.
                savedFile.seek(downloadedLength);//跳过已经下载的字节

                byte[] b = new byte[1024 * 8];

                int total = 0;

                int len;

                while ((len = is.read(b)) != -1) {
                    // The flags are tested after a chunk is read but before it is written, so that
                    // chunk is dropped. The finally block still closes the stream and file on
                    // these returns.
                    if (cancelled)
                        return STATUS_CANCELLED;

                    else if (paused)
                        return STATUS_PAUSED;

                    else {
                        total += len;
                        savedFile.write(b, 0, len);

                        //计算已下载的百分比
                        int progress = (int) ((total + downloadedLength) * 100 / contentLength);

                        publishProgress(progress);

                    }

                }

                response.body().close();

                return STATUS_SUCCESS;


            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (savedFile != null)
                    savedFile.close();
                // Only a cancelled download removes its file.
                if (cancelled && file != null)
                    file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Reached after any exception in the download.
        return STATUS_FAILED;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        // This runs on the UI thread, so listener callbacks can touch views.
        switch (integer){
            case STATUS_SUCCESS:
                listener.onSuccess();
                break;

            case STATUS_FAILED:
                listener.onFailed();
                break;

            case STATUS_PAUSED:
                listener.onPaused();
                break;

            case STATUS_CANCELLED:
                listener.onCancelled();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {

        int progress = values[0];

        // Forwarding only rising values avoids repeated callbacks when several chunks round to the
        // same percentage.
        if (progress>lastProgress) {
            listener.onProgress(progress);
            lastProgress=progress;
        }
    }


    public void pauseDownload(){
        paused = true;
    }



}
