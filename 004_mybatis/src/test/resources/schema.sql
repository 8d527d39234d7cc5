CREATE TABLE user_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_name VARCHAR(50),
    age INT,
    balance DECIMAL(10, 2),
    created TIMESTAMP
);
