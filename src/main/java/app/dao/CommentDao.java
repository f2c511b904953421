/*
 * Pages through Comment entities for one product id, optionally filtered by rating. Spring Data
 * derives both queries from the method names.
 */
package app.dao;

import app.model.Comment;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CommentDao extends PagingAndSortingRepository<Comment, Long>  {

    Page<Comment> findAllByProduct_Id(Long id, Pageable pageable);

    Page<Comment> findAllByProduct_IdAndRating(Long productId, Integer rating, Pageable pg);
}
