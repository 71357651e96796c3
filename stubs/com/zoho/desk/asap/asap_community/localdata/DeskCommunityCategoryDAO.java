package com.zoho.desk.asap.asap_community.localdata;

import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the community database's category DAO (not in the tree): the categories stored by
 * {@link DeskCommunityDatabase}, in the order the server gave them.
 */
public class DeskCommunityCategoryDAO {
    final List<CommunityCategoryEntity> categories = new ArrayList<>();

    public synchronized void clearCategories() {
        categories.clear();
    }

    public synchronized CommunityCategoryEntity getCategoryById(String categoryId) {
        for (CommunityCategoryEntity category : categories) {
            if (category.getId() != null && category.getId().equals(categoryId)) {
                return category;
            }
        }
        return null;
    }

    public String getCategoryName(String categoryId) {
        CommunityCategoryEntity category = getCategoryById(categoryId);
        return category == null ? null : category.getName();
    }

    public CommunityCategoryEntity getCategory(String categoryId) {
        return getCategoryById(categoryId);
    }

    public synchronized void updateCategory(CommunityCategoryEntity category) {
        CommunityCategoryEntity old = getCategoryById(category.getId());
        categories.set(categories.indexOf(old), category);
    }

    /** A published comment in a category: its comment count goes up by one. */
    public synchronized void incrementCommentCount(String categoryId) {
        CommunityCategoryEntity category = getCategoryById(categoryId);
        if (category != null) {
            category.setCommentCount(category.getCommentCount() + 1);
        }
    }

    /** A topic published in a category: its post count goes up by one when added is true. */
    public synchronized void updateTopicsFlag(boolean added, String categoryId) {
        CommunityCategoryEntity category = getCategoryById(categoryId);
        if (category != null && added) {
            category.setPostCount(category.getPostCount() + 1);
        }
    }

    /** The child categories of a category (the top level for null) that are not locked. */
    public synchronized List<CommunityCategoryEntity> getPublicCommunityCategories(String parentId) {
        List<CommunityCategoryEntity> result = new ArrayList<>();
        for (CommunityCategoryEntity category : categories) {
            boolean child = parentId == null ? category.getParentCategoryId() == null : parentId.equals(category.getParentCategoryId());
            if (child && !category.isLocked()) {
                result.add(category);
            }
        }
        return result;
    }

    public List<CommunityCategoryEntity> getSubCategories(String parentId) {
        return getPublicCommunityCategories(parentId);
    }

    public List<CommunityCategoryEntity> getRootCategories() {
        return getPublicCommunityCategories(null);
    }
}
