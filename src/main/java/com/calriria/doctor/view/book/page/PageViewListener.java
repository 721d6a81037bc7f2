package com.calriria.doctor.view.book.page;

import pageturn.PageAnim;

/**
 * What a page-turn animation asks of the page view it runs on (the page view answers from its
 * reading session).
 */
public interface PageViewListener extends PageAnim.PageAnimListener {
}
