/*
 * Boots the full application context and checks it end to end: an HTTP call through MockMvc,
 * CommentDao's paged review queries, how Cart's item list cascades to the database, how Address
 * stores its enum, the JSON that Jackson writes for response bodies, and bean validation of order
 * requests. All tests share one EntityManager within their transaction. They use small helpers
 * that persist entities and return them for chaining. Several tests flush and clear the
 * persistence context so that later finds reload rows from the database rather than returning
 * cached instances.
 */
package app;

import app.cyvoMex.AppResponse;
import app.cyvoMex.CategoryDetail;
import app.cyvoMex.OrderCreationRequest;
import app.cyvoMex.UserResponse;
import app.dao.CommentDao;
import app.model.Address;
import app.model.Cart;
import app.model.Comment;
import app.model.OrderItem;
import app.model.Product;
import app.model.UserEntity;
import app.model.dto.CategoryDto;
import app.model.dto.UserDto;
import app.model.enums.AddressType;
import app.model.enums.CheckoutType;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.persistence.EntityManager;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validator;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The program's own context on PostgreSQL; each test's rows roll back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class SpringAppApplicationTests {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private EntityManager em;
    @Autowired
    private CommentDao commentDao;
    /**
     * This is the context's own mapper, so the JSON test checks the application's real Jackson
     * configuration.
     */
    @Autowired
    private ObjectMapper mapper;
    @Autowired
    private Validator validator;

    @Test
    void startsAndAnswersIndex() throws Exception {
        // The body must be exactly the text index, not a rendered page.
        mvc.perform(get("/")).andExpect(status().isOk()).andExpect(content().string("index"));
    }

    @Test
    void reviewsOfAProductPageByPage() {
        Product product = persisted(new Product());
        Product other = persisted(new Product());
        Comment unrated = review(new Comment("no rating given"), product);
        review(new Comment("good", 4), product);
        review(new Comment("bad", 1), product);
        review(new Comment("elsewhere", 4), other);

        // Three reviews match the product and the fourth belongs to another product, so a page of
        // size 2 holds two reviews while the total is 3.
        Page<Comment> page = commentDao.findAllByProduct_Id(product.getId(), PageRequest.of(0, 2));
        assertEquals(2, page.getContent().size());
        assertEquals(3, page.getTotalElements());
        // The reference comparison works because nothing was cleared, so the DAO returns the same
        // managed Product instance.
        assertTrue(page.getContent().stream().allMatch(c -> c.getProduct() == product));
        // The constructor that takes only text must still leave a rating between 1 and 5.
        assertTrue(unrated.getRating() >= 1 && unrated.getRating() <= 5);
    }

    @Test
    void reviewsOfOneRating() {
        Product product = persisted(new Product());
        Comment good = review(new Comment("good", 4), product);
        review(new Comment("bad", 1), product);
        review(new Comment("elsewhere", 4), persisted(new Product()));

        // The elsewhere review also has rating 4, but it is on another product, so only good
        // matches. No review on this product has rating 2.
        assertEquals(List.of(good), commentDao.findAllByProduct_IdAndRating(product.getId(), 4, PageRequest.of(0, 10)).getContent());
        assertTrue(commentDao.findAllByProduct_IdAndRating(product.getId(), 2, PageRequest.of(0, 10)).isEmpty());
    }

    @Test
    void cartItemsAddedAndRemoved() {
        Cart cart = new Cart();
        OrderItem removed = new OrderItem();
        // Both overloads of addItem are used, the list form and the single form, giving three
        // items in total.
        cart.addItem(List.of(new OrderItem(), removed));
        cart.addItem(new OrderItem());
        em.persist(cart);
        em.flush();
        // Clearing forces the find below to reload the cart and its items from the database, which
        // proves the three items were cascaded.
        em.clear();
        assertEquals(3, em.find(Cart.class, cart.getId()).getItems().size());

        Cart loaded = em.find(Cart.class, cart.getId());
        OrderItem item = em.find(OrderItem.class, idOf(removed));
        // Within one persistence context, the item's cart resolves to the same managed Cart that
        // find returned.
        assertSame(loaded, item.getCart());
        loaded.removeItem(item);
        em.flush();
        em.clear();
        // After removeItem and a flush, the orphaned item's row must be gone, not just unlinked
        // from the cart.
        assertNull(em.find(OrderItem.class, idOf(removed)));
        assertEquals(2, em.find(Cart.class, cart.getId()).getItems().size());
    }

    @Test
    void addressKeepsTypeAndUser() {
        UserEntity user = persisted(new UserEntity());
        Address address = persisted(Address.builder().addressType(AddressType.WORK).address("1 Main St").user(user).build());
        em.flush();
        em.clear();

        Address loaded = em.find(Address.class, address.getId());
        assertEquals(AddressType.WORK, loaded.getAddressType());
        // UserEntity exposes no id getter, so the ids are compared through idOf.
        assertEquals(idOf(user), idOf(loaded.getUser()));
        // The native query reads the raw column, so this checks that the enum is stored by name
        // rather than by ordinal.
        assertEquals("WORK", em.createNativeQuery("select address_type from address where id = ?1")
                .setParameter(1, address.getId()).getSingleResult());
    }

    @Test
    void responseBodiesAsJson() throws Exception {
        // The comparison is made on JSON trees, so key order and whitespace do not matter.
        assertJson("{\"status\":\"NOT_FOUND\",\"statusCode\":404,\"message\":\"missing\"}",
                AppResponse.builder().status(HttpStatus.NOT_FOUND).statusCode(404).message("missing").build());

        UserDto userDto = new UserDto();
        userDto.setId(7L);
        assertJson("{\"userDto\":{\"id\":7},\"access_token\":\"a\",\"refresh_token\":\"r\"}",
                UserResponse.builder().userDto(userDto).access_token("a").refresh_token("r").build());
        // Token fields that were never set must be left out of the JSON, not written as null.
        assertJson("{\"userDto\":{\"id\":7}}", UserResponse.builder().userDto(userDto).build());

        CategoryDto sub = new CategoryDto();
        sub.setId(2L);
        sub.setName("Novels");
        assertJson("{\"id\":1,\"name\":\"Books\",\"subCategories\":[{\"id\":2,\"name\":\"Novels\"}]}",
                CategoryDetail.builder().id(1L).name("Books").subCategories(List.of(sub)).build());
    }

    @Test
    void orderRequestChecks() {
        // Each violation is reduced to its property path, so the set shows which fields an empty
        // request fails on.
        Set<String> rejected = validator.validate(new OrderCreationRequest()).stream()
                .map(ConstraintViolation::getPropertyPath).map(Object::toString).collect(Collectors.toSet());
        assertEquals(Set.of("addressId", "items", "checkoutType"), rejected);
        // An empty items list passes, so the items rule rejects only a missing list.
        assertTrue(validator.validate(new OrderCreationRequest(1L, List.of(), CheckoutType.CART)).isEmpty());
    }

    /**
     * The same instance is returned so that a call can be nested inside a setter or an assertion.
     */
    private <T> T persisted(T entity) {
        em.persist(entity);
        return entity;
    }

    private Comment review(Comment comment, Product product) {
        comment.setProduct(product);
        // Each review gets its own new user, so the reviews share nothing but their product.
        comment.setUser(persisted(new UserEntity()));
        return persisted(comment);
    }

    /**
     * Reads the identifier through PersistenceUnitUtil, because entities such as OrderItem and
     * UserEntity have no id getter.
     */
    private Object idOf(Object entity) {
        return em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity);
    }

    private void assertJson(String expected, Object body) throws Exception {
        // Both sides are parsed into trees, so equality ignores formatting and key order.
        assertEquals(mapper.readTree(expected), mapper.readTree(mapper.writeValueAsString(body)));
    }
}
