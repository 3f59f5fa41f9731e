/*
 * Checks that ATask setters return the task itself for chaining, and that a null parameter list is
 * ignored. It also checks how setting a URL drives isNeedNetwork, and that run with an argument
 * doesn't call the no-argument run.
 */
package com.lanvalio.android.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvalio.android.net.PostParameter;

import org.junit.Test;

import java.util.Collections;

public class ATaskTest {

    /**
     * Counts calls to the no-argument run.
     */
    static class Task extends DefaultNoNetworkTask {
        int runs;

        @Override
        public void run() {
            runs++;
        }
    }

    @Test
    public void settersChainAndTheUrlSetsTheNetworkFlag() {
        Task task = new Task();
        ITaskListener listener = new ITaskListener() {
            @Override
            public void onTaskFinished(ATask task, int resultCode, Object obj) {
            }
        };
        PostParameter parameter = new PostParameter();
        // Each setter returns Task rather than ATask, so the chain still ends in a Task.
        Task chained = task.setPriority(ATask.HIGH_LEVEL).setType(3).setListener(listener)
                .addPostParameter(parameter);
        assertSame(task, chained);
        assertEquals(ATask.HIGH_LEVEL, task.getPriority());
        assertEquals(3, task.getType());
        assertSame(listener, task.getListener());
        assertEquals(Collections.singletonList(parameter), task.getPostParameters());
        // A null list leaves the existing parameters in place.
        task.setPostParameters(null);
        assertEquals(Collections.singletonList(parameter), task.getPostParameters());

        assertFalse(task.isNeedNetwork());
        // Setting a URL turns the network flag on; setting null afterwards leaves it on, and only
        // setNeedNetwork turns it off.
        task.setUrl("http://localhost/");
        assertTrue(task.isNeedNetwork());
        task.setUrl(null);
        assertTrue(task.isNeedNetwork());
        task.setNeedNetwork(false);
        assertFalse(task.isNeedNetwork());

        // runs stays 0, so run(null) doesn't forward to run().
        task.run(null);
        assertEquals(0, task.runs);
    }
}
