/*
 * Holds two nested interfaces: one for a response's bytes, status, type, size and content type,
 * and one for statistics data with a name and code.
 */
package unnamed;

import anetwork.channel.statist.StatisticData;

public class NetworkCallbacks {
    public interface ResponseBody2 {

        byte[] getBytes();

        int getStatus();

        int getType();

        int getSize();

        String getContentType();
    }

    public interface StatisticsProvider {

        StatisticData getStatisticData();


        String getName();

        int getCode();
    }
}
