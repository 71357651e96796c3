package com.zoho.desk.asap.asap_community.localdata;

import com.zoho.desk.asap.asap_community.entities.TopicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the community database's topic DAO (not in the tree): the topics stored from the
 * lists fetched, so that a list shows them before the server answers. A list is picked by the
 * topics' category, type and label; a null (or, for the category, "-1") matches any.
 */
public class DeskTopicDAO {
    private final List<TopicEntity> topics = new ArrayList<>();

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    private static boolean inList(TopicEntity topic, String categoryId, String type, String label) {
        return matches("-1".equals(categoryId) ? null : categoryId, topic.getCategoryId())
                && matches(type, topic.getType()) && matches(label, topic.getLabel());
    }

    public synchronized List<TopicEntity> getTopicsBasedOnCategory(String categoryId, String type, String label) {
        List<TopicEntity> result = new ArrayList<>();
        for (TopicEntity topic : topics) {
            if (inList(topic, categoryId, type, label)) {
                result.add(topic);
            }
        }
        return result;
    }

    public synchronized void deleteTopics(String categoryId, String type, String label) {
        topics.removeIf(topic -> inList(topic, categoryId, type, label));
    }

    public synchronized void deleteTopicsOfCategory(String categoryId) {
        deleteTopics(categoryId, null, null);
    }

    /** Stores topics; a stored topic of the same id is replaced. */
    public synchronized void insertTopics(List<TopicEntity> page) {
        for (TopicEntity topic : page) {
            removeTopic(topic.getId());
            topics.add(topic);
        }
    }

    /** A topic's fetched details take the place of its stored row. */
    public synchronized void updateTopicDetails(String topicId, TopicEntity topic) {
        topic.setDetailsFetched(true);
        updateTopic(topicId, topic);
    }

    public synchronized void updateTopic(String topicId, TopicEntity topic) {
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getId().equals(topicId)) {
                topics.set(i, topic);
            }
        }
    }

    public synchronized void removeTopic(String topicId) {
        topics.removeIf(topic -> topic.getId().equals(topicId));
    }

    /** A topic's reply count and latest reply time, as a new reply leaves them. */
    public synchronized void updateCommentCount(String topicId, String commentCount, String commentTime) {
        for (TopicEntity topic : topics) {
            if (topic.getId().equals(topicId)) {
                topic.setCommentCount(commentCount);
                topic.setLatestCommentTime(commentTime);
            }
        }
    }

    public synchronized void markTopicVoted(String topicId) {
        for (TopicEntity topic : topics) {
            if (topic.getId().equals(topicId)) {
                topic.setVoted(true);
            }
        }
    }
}
